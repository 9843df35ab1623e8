/*
 * Navigation directions from the user profile screen to phone login, email login and the address
 * list. Each one gives a fixed action id and puts its fields into a Bundle under keys that match
 * the field names. The private constructor blocks instances, so the nested classes are used
 * directly.
 */
package app.userprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R

class UserProfileFragmentDirections private constructor() {
  /**
   * Email login action. hasGuestLogin defaults to true and is stored under the key
   * "hasGuestLogin".
   */
  data class ActionUserProfileFragmentToLoginByEmailFragment(
    public val hasGuestLogin: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_userProfileFragment_to_loginByEmailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("hasGuestLogin", this.hasGuestLogin)
        return result
      }
  }

  /**
   * Phone login action. Both flags default to false, so the plain call
   * ActionUserProfileFragmentToLoginByPhoneNumberFragment() sends asGuest=false and
   * fromCheckout=false.
   */
  data class ActionUserProfileFragmentToLoginByPhoneNumberFragment(
    public val asGuest: Boolean = false,
    public val fromCheckout: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_userProfileFragment_to_loginByPhoneNumberFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("asGuest", this.asGuest)
        result.putBoolean("fromCheckout", this.fromCheckout)
        return result
      }
  }

  /**
   * fromCheckOut and addressID have no defaults and must be supplied. Only the bottom bar flag
   * defaults to true.
   */
  data class ActionUserProfileFragmentToMyAddressesFragment(
    public val fromCheckOut: Boolean,
    public val addressID: Int,
    public val ShowBottomNavigationBar: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_userProfileFragment_to_myAddressesFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("fromCheckOut", this.fromCheckOut)
        result.putInt("addressID", this.addressID)
        result.putBoolean("ShowBottomNavigationBar", this.ShowBottomNavigationBar)
        return result
      }
  }

  public companion object
}
