/*
 * Builds navigation directions for leaving the standard checkout screen toward addresses, static
 * pages, payment, address editing, contact details and delivery method. The companion object's
 * factory functions are the entry points. Four of them return argument-carrying classes, and two
 * return a bare ActionOnlyNavDirections that holds only an action id. Each argument class packs
 * its constructor values into a Bundle under fixed string keys in getArguments, so the destination
 * must read back exactly those keys. equals, hashCode and toString each cover every stored
 * argument.
 */
package app.checkout.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.address.models.EnumAddressMode
import com.elnevik.storefrontapp.data.store.models.StaticPage
import java.io.Serializable

/**
 * The private constructor means nothing outside can instantiate the class, so callers go through
 * the companion functions.
 */
class StandardCheckoutFragmentDirections private constructor() {
  companion object {
    /**
     * ShowBottomNavigationBar defaults to true, so callers may pass only the first two arguments.
     */
    public fun actionToMyAddressesFragment(
      fromCheckOut: Boolean,
      addressID: Int,
      ShowBottomNavigationBar: Boolean = true
    ): NavDirections = ActionToMyAddressesFragment(fromCheckOut, addressID, ShowBottomNavigationBar)

    /**
     * Both arguments default to null, so a call with no arguments sends a null page and a null
     * aboutUsText.
     */
    public fun actionToStaticPageFragment(page: StaticPage? = null, aboutUsText: String? = null): NavDirections =
        ActionToStaticPageFragment(page, aboutUsText)

    /**
     * All six values are required and are forwarded in the same order; none has a default.
     */
    public fun actionToCheckoutPaymentFragment(
      apiKey: String,
      orderId: Int,
      successUrl: String,
      failUrl: String,
      amount: Float,
      currency: String
    ): NavDirections = ActionToCheckoutPaymentFragment(apiKey, orderId, successUrl, failUrl, amount, currency)

    /**
     * addressData may be null but modeType may not; getArguments decides how each is stored.
     */
    public fun actionToAddEditAddressFragment(
      modeType: EnumAddressMode,
      addressData: Address?,
      fromCheckOut: Boolean,
      ShowBottomNavigationBar: Boolean = true
    ): NavDirections = ActionToAddEditAddressFragment(modeType, addressData, fromCheckOut, ShowBottomNavigationBar)

    /**
     * No arguments travel with this action or the next one, so only the action id is wrapped.
     */
    public fun actionToStandardContactDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_standardCheckoutFragment_to_standardContactDetailsFragment)

    public fun actionToStandardDeliveryMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_standardCheckoutFragment_to_standardDeliveryMethodFragment)
  }

  class ActionToMyAddressesFragment(
    private val fromCheckOut: Boolean,
    private val addressID: Int,
    private val ShowBottomNavigationBar: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_standardCheckoutFragment_to_myAddressesFragment

    /**
     * A new Bundle is built on every call, with keys identical to the property names.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("fromCheckOut", this.fromCheckOut)
      result.putInt("addressID", this.addressID)
      result.putBoolean("ShowBottomNavigationBar", this.ShowBottomNavigationBar)
      return result
    }

    /**
     * Checks identity first, then requires the exact same runtime class, so a subclass instance
     * never equals this one; after that, each field must match.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class != this::class) {
        return false
      }
      other as ActionToMyAddressesFragment
      if (fromCheckOut != other.fromCheckOut) {
        return false
      }
      if (addressID != other.addressID) {
        return false
      }
      if (ShowBottomNavigationBar != other.ShowBottomNavigationBar) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Booleans count as 1 or 0, and each step multiplies the running value by 31. For example,
      // fromCheckOut true, addressID 5 and ShowBottomNavigationBar true give 1, then 31*1+5=36,
      // then 31*36+1=1117.
      var result = if (fromCheckOut) 1 else 0
      result = 31 * result + addressID
      result = 31 * result + (if (ShowBottomNavigationBar) 1 else 0)
      return result
    }

    /**
     * The printed name is fixed text that differs from the class name; only the values come from
     * fields.
     */
    public override fun toString(): String {
      return "ActionStandardCheckoutFragmentToMyAddressesFragment(fromCheckOut=${fromCheckOut}, addressID=${addressID}, ShowBottomNavigationBar=${ShowBottomNavigationBar})"
    }
  }

  class ActionToStaticPageFragment(
    private val page: StaticPage? = null,
    private val aboutUsText: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_standardCheckoutFragment_to_staticPageFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The kind of put is chosen from StaticPage's declared class, not from the runtime value.
      // With no else branch, a StaticPage that is neither Parcelable nor Serializable leaves the
      // "page" key out instead of throwing.
      if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
        // The nullable cast lets a null page be stored under the key.
        result.putParcelable("page", this.page as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
        result.putSerializable("page", this.page as Serializable?)
      }
      // putString accepts null, so a missing aboutUsText is stored as a null entry.
      result.putString("aboutUsText", this.aboutUsText)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class != this::class) {
        return false
      }
      other as ActionToStaticPageFragment
      if (page != other.page) {
        return false
      }
      if (aboutUsText != other.aboutUsText) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // A null page or text adds 0 to the hash, which stays consistent with equals, where two
      // nulls compare equal.
      var result = page?.hashCode() ?: 0
      result = 31 * result + (aboutUsText?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionStandardCheckoutFragmentToStaticPageFragment(page=${page}, aboutUsText=${aboutUsText})"
    }
  }

  class ActionToCheckoutPaymentFragment(
    private val apiKey: String,
    private val orderId: Int,
    private val successUrl: String,
    private val failUrl: String,
    private val amount: Float,
    private val currency: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_standardCheckoutFragment_to_checkoutPaymentFragment

    /**
     * Keys here are snake_case and do not match the property names; for example, apiKey goes under
     * "api_key" and orderId under "order_id".
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("api_key", this.apiKey)
      result.putInt("order_id", this.orderId)
      result.putString("success_url", this.successUrl)
      result.putString("fail_url", this.failUrl)
      // amount stays a Float, so a price such as 19.99 is held as the nearest float value, not an
      // exact decimal.
      result.putFloat("amount", this.amount)
      result.putString("currency", this.currency)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class != this::class) {
        return false
      }
      other as ActionToCheckoutPaymentFragment
      if (apiKey != other.apiKey) {
        return false
      }
      if (orderId != other.orderId) {
        return false
      }
      if (successUrl != other.successUrl) {
        return false
      }
      if (failUrl != other.failUrl) {
        return false
      }
      if (amount != other.amount) {
        return false
      }
      if (currency != other.currency) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Every field here is non-null, so each hash is taken directly, with no null fallback.
      var result = apiKey.hashCode()
      result = 31 * result + orderId
      result = 31 * result + successUrl.hashCode()
      result = 31 * result + failUrl.hashCode()
      result = 31 * result + amount.hashCode()
      result = 31 * result + currency.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionStandardCheckoutFragmentToCheckoutPaymentFragment(apiKey=${apiKey}, orderId=${orderId}, successUrl=${successUrl}, failUrl=${failUrl}, amount=${amount}, currency=${currency})"
    }
  }

  class ActionToAddEditAddressFragment(
    private val modeType: EnumAddressMode,
    private val addressData: Address?,
    private val fromCheckOut: Boolean,
    private val ShowBottomNavigationBar: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_standardCheckoutFragment_to_AddEditAddressFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the class, so the same branch is taken on every call. A type that is
      // neither Parcelable nor Serializable throws UnsupportedOperationException at navigation
      // time.
      if (Parcelable::class.java.isAssignableFrom(EnumAddressMode::class.java)) {
        result.putParcelable("modeType", this.modeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnumAddressMode::class.java)) {
        result.putSerializable("modeType", this.modeType as Serializable)
      } else {
        throw UnsupportedOperationException(EnumAddressMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Address is stored by the same rule, but the nullable casts let addressData be null.
      if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
        result.putParcelable("addressData", this.addressData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
        result.putSerializable("addressData", this.addressData as Serializable?)
      } else {
        throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromCheckOut", this.fromCheckOut)
      result.putBoolean("ShowBottomNavigationBar", this.ShowBottomNavigationBar)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class != this::class) {
        return false
      }
      other as ActionToAddEditAddressFragment
      if (modeType != other.modeType) {
        return false
      }
      if (addressData != other.addressData) {
        return false
      }
      if (fromCheckOut != other.fromCheckOut) {
        return false
      }
      if (ShowBottomNavigationBar != other.ShowBottomNavigationBar) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // modeType is non-null, so its hash is used directly, while a null addressData adds 0.
      var result = modeType.hashCode()
      result = 31 * result + (addressData?.hashCode() ?: 0)
      result = 31 * result + (if (fromCheckOut) 1 else 0)
      result = 31 * result + (if (ShowBottomNavigationBar) 1 else 0)
      return result
    }

    public override fun toString(): String {
      return "ActionStandardCheckoutFragmentToAddEditAddressFragment(modeType=${modeType}, addressData=${addressData}, fromCheckOut=${fromCheckOut}, ShowBottomNavigationBar=${ShowBottomNavigationBar})"
    }
  }
}
