/*
 * Handles clicks for several screens with one listener type; the constructor's selector picks the
 * action, and owner and extra are cast to that action's types. The actions show bank-transfer info
 * sheets, open a forward-only Material date picker for a custom field, open an option dialog, open
 * an ad's first image link in an external viewer, and show a one-image carousel dialog. A selector
 * that does not match the real types of owner and extra makes the casts throw ClassCastException
 * when the view is clicked. Date selections are handed to SelectionListener, and option choices go
 * to CustomFieldOptionListener.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import app.address.StandardCustomFieldsFragment
import app.carousel.CarouselDialog
import app.carousel.config.CarouselConfig
import app.checkout.delivery.SelectionListener
import app.databinding.BaseEditTextFieldBinding
import app.databinding.CloseLayoutBinding
import app.databinding.PaymentMethodItemBinding
import app.details.CustomFieldOptionListener
import app.util.DateFormatter
import app.details.OptionDialogFragment
import app.images.ItemMapper
import app.ui.InfoBottomSheet
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ads.Ad
import com.elnevik.storefrontapp.data.checkout.models.BankTransfer
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.standard.paymentMethod.StandardPaymentMethodsFragment
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.elnevik.storefrontapp.ui.details.DetailsFragment
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment

/**
 * Click listener shared by several screens; [selector] picks the action and
 * decides how [owner] and [extra] are interpreted.
 */
class MultiClickListener(val owner: Any, val extra: Any, val selector: Int) : View.OnClickListener {
    /**
     * Any selector from 8 upward, or below 0, falls to the else branch, which opens an ad link for
     * the standard home collections screen.
     */
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val (paymentMethod, fragment) = owner as PaymentMethodItemBinding to extra as PaymentMethodsFragment
                val tag = paymentMethod.root.tag as PaymentMethodsInterface
                // Only BankTransfer has an action; clicking any other payment method type does
                // nothing. When info is null, the sheet shows an empty string.
                when (tag) {
                    is BankTransfer ->
                        InfoBottomSheet
                            .newInstance(fragment.getString(tag.title), tag.info.orEmpty())
                            .show(
                                fragment.childFragmentManager,
                                "InfoBottomSheet"
                            )
                }
            }
            1 -> {
                // The local owner shadows the property, so the later uses of owner in this branch
                // refer to the StandardCustomFieldsFragment.
                val (owner, binding) = this.owner as StandardCustomFieldsFragment to this.extra as BaseEditTextFieldBinding
                val field = binding.editText.tag as CustomField
                // The picker opens on the field's saved date when userValue is present and parses
                // to a non-null Date. Otherwise it opens on today, at UTC midnight in epoch
                // milliseconds.
                val selection = field.userValue?.let { DateFormatter.dateFormat().parse(it)?.time }
                    ?: MaterialDatePicker.todayInUtcMilliseconds()

                // DateValidatorPointForward.now() disables every day before today, so only today
                // or later can be confirmed.
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now())

                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(selection)
                    .setCalendarConstraints(constraintsBuilder.build())
                    .setTheme(R.style.AppTheme_DatePicker)
                datePicker.build().apply {
                    // Confirming hands the fragment, the field and mode 1 to SelectionListener.
                    // The CustomFieldsFragment branch below passes 3 instead.
                    addOnPositiveButtonClickListener(SelectionListener(owner, field, 1))
                    show(owner.childFragmentManager, "datePicker")
                }
            }
            2 -> {
                val (paymentMethod, fragment) = owner as PaymentMethodItemBinding to extra as StandardPaymentMethodsFragment
                val tag = paymentMethod.root.tag as PaymentMethodsInterface
                when (tag) {
                    is BankTransfer ->
                        InfoBottomSheet
                            .newInstance(fragment.getString(tag.title), tag.info.orEmpty())
                            .show(
                                fragment.childFragmentManager,
                                "InfoBottomSheet"
                            )
                }
            }
            3 -> {
                // Here the option string comes from owner, while the CustomField comes from the
                // clicked view's tag.
                val (option, fragment) = owner as String to extra as CustomFieldsFragment
                val optionDialogFragment = OptionDialogFragment()
                // The dialog cannot be dismissed by back or by an outside tap, so the user must
                // leave it through its own controls.
                optionDialogFragment.isCancelable = false
                optionDialogFragment.setField(v?.tag as CustomField, option)
                optionDialogFragment.setOptionListener(CustomFieldOptionListener(fragment))
                // This dialog is shown on the parent fragment manager, while the date pickers use
                // the child fragment manager.
                optionDialogFragment.show(fragment.parentFragmentManager, "OptionDialogFragment")
            }
            4 -> {
                // This is the same flow as selector 1, but for CustomFieldsFragment; the local
                // owner again shadows the property.
                val (owner, binding) = this.owner as CustomFieldsFragment to this.extra as BaseEditTextFieldBinding
                val field = binding.editText.tag as CustomField
                val selection = field.userValue?.let { DateFormatter.dateFormat().parse(it)?.time }
                    ?: MaterialDatePicker.todayInUtcMilliseconds()

                val constraintsBuilder = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now())

                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(selection)
                    .setCalendarConstraints(constraintsBuilder.build())
                    .setTheme(R.style.AppTheme_DatePicker)
                datePicker.build().apply {
                    addOnPositiveButtonClickListener(SelectionListener(owner, field, 3))
                    show(owner.childFragmentManager, "datePicker")
                }
            }
            5 -> {
                val (ad, fragment) = owner as Ad to extra as DetailsFragment
                // Only the first image's link is used. A null or empty image list, or a null or
                // empty link, means the click does nothing.
                val url = ad.images?.firstOrNull()?.link
                if (!url.isNullOrEmpty()) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            6 -> {
                // The images list must hold at least one element, because subList(0, 1) on an
                // empty list throws IndexOutOfBoundsException. Only that first image is shown.
                val (fragment, images) = owner as DetailsFragment to extra as List<*>
                val closeBinding =
                    CloseLayoutBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                val dialog = CarouselDialog(
                    fragment.context,
                    CarouselConfig(
                        images.subList(0, 1),
                        ItemMapper
                    ).also {
                        // The inflated close layout is the carousel header, and the carousel
                        // starts on its single image.
                        it.header = closeBinding.root
                        it.initialPosition = 0
                    }
                )
                // This listener is attached after the dialog is built because it needs the dialog
                // reference.
                closeBinding.close.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setTouchOutside(true)
                dialog.show()
            }
            7 -> {
                // The intent is started from a plain Context here instead of a fragment, using the
                // same first-image link rules as selector 5.
                val (ad, context) = owner as Ad to extra as Context
                val url = ad.images?.firstOrNull()?.link
                if (!url.isNullOrEmpty())
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            else -> {
                // Same link-opening flow as selector 5, but started from
                // HomeCollectionsStandardFragment.
                val (ad, fragment) = owner as Ad to extra as HomeCollectionsStandardFragment
                val url = ad.images?.firstOrNull()?.link
                if (!url.isNullOrEmpty()) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

}
