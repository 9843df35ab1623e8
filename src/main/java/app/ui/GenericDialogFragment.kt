/*
 * Shows an alert dialog whose title, message, icon, positive and negative button captions, button
 * layout and cancelable flag are packed into the fragment arguments by newInstance and read back
 * in onViewCreated. A missing icon or button is stored as -1, which onViewCreated turns into a
 * hidden view; a missing title or message is simply left out of the Bundle, which hides its text
 * view. Callers register a DialogListener through setListener, and the buttons and the close image
 * report to it and then dismiss the dialog. The binding is created in onCreateView and must exist
 * before onViewCreated fills it.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.base.AppContextWrapper
import app.databinding.BaseAlertDialogBinding
import com.makane.pizzasqrd.R
import org.koin.android.ext.android.inject

class GenericDialogFragment : DialogFragment() {

    /**
     * Held only in this field and never in the arguments Bundle; when it is null, clicks still
     * dismiss the dialog but report nothing.
     */
    private var listener: DialogListener? = null

    private val appContextWrapper: AppContextWrapper by inject()

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that call throws.
     */
    private lateinit var viewBinding: BaseAlertDialogBinding

    companion object {

        const val TAG = "GenericDialogFragment"

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MSG = "ARG_MSG"
        private const val ARG_BTN_POSITIVE = "ARG_BTN_POSITIVE"
        private const val ARG_BTN_NEGATIVE = "ARG_BTN_NEGATIVE"
        private const val ARG_BTN_AS_SINGLE_COLUMN = "ARG_BTN_AS_SINGLE_COLUMN"
        private const val ARG_IC = "ARG_IC"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"

        /**
         * Null parameters fall back to defaults here, so every int and boolean key is always
         * present for onViewCreated. For example, newInstance(title = "Hi", btnPositive =
         * R.string.ok) stores the title and the caption id, -1 for the icon and the negative
         * button, and false for both flags.
         */
        fun newInstance(title: String? = null, msg: String? = null, @StringRes btnPositive: Int? = null, @StringRes btnNegative: Int? = null, @DrawableRes icon: Int? = null, singleColumn: Boolean? = false, cancelable: Boolean? = false): GenericDialogFragment {
            val dialog = GenericDialogFragment()

            val args = Bundle()

            if (title != null)
                args.putString(ARG_TITLE, title)

            if (msg != null)
                args.putString(ARG_MSG, msg)

            // -1 means "no icon"; both buttons below use the same sentinel.
            if (icon != null)
                args.putInt(ARG_IC, icon)
            else
                args.putInt(ARG_IC, -1)

            if (btnPositive != null)
                args.putInt(ARG_BTN_POSITIVE, btnPositive)
            else
                args.putInt(ARG_BTN_POSITIVE, -1)

            if (btnNegative != null)
                args.putInt(ARG_BTN_NEGATIVE, btnNegative)
            else
                args.putInt(ARG_BTN_NEGATIVE, -1)

            if (singleColumn != null)
                args.putBoolean(ARG_BTN_AS_SINGLE_COLUMN, singleColumn)
            else
                args.putBoolean(ARG_BTN_AS_SINGLE_COLUMN, false)

            if (cancelable != null)
                args.putBoolean(ARG_IS_CANCELABLE, cancelable)
            else
                args.putBoolean(ARG_IS_CANCELABLE, false)

            dialog.arguments = args

            return dialog
        }
    }

    interface DialogListener {
        fun onPositive()
        fun onNegative()
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always set to false; the cancelable argument reaches only the layout, through
        // setIsCancelable further down.
        isCancelable = false

        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = BaseAlertDialogBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        // This is null only when arguments is null, and the == true checks below treat that the
        // same as false.
        val singleColumn = arguments?.getBoolean(ARG_BTN_AS_SINGLE_COLUMN)

        val title = arguments?.getString(ARG_TITLE)
        if (title != null) {
            viewBinding.txtTitle.visibility = View.VISIBLE
            viewBinding.txtTitle.text = title
        } else
            viewBinding.txtTitle.visibility = View.GONE

        val message = arguments?.getString(ARG_MSG)
        if (message != null) {
            viewBinding.txtMessage.visibility = View.VISIBLE
            viewBinding.txtMessage.text = message
        } else
            viewBinding.txtMessage.visibility = View.GONE

        // getInt gives null only when there are no arguments at all; in that case neither button
        // variant is touched and both keep their layout visibility.
        val btnPositiveCaption = arguments?.getInt(ARG_BTN_POSITIVE)
        if (btnPositiveCaption != null)
            if (btnPositiveCaption == -1) {
                viewBinding.btnPositive.visibility = View.GONE
                viewBinding.btnPositiveColumn.visibility = View.GONE
            } else {
                // Only one of the row and column variants is shown. Both get the caption, so
                // whichever one is visible reads the same. With singleColumn true and a caption
                // id, btnPositiveColumn is shown and btnPositive is hidden.
                if (singleColumn == true) {
                    viewBinding.btnPositiveColumn.visibility = View.VISIBLE
                    viewBinding.btnPositive.visibility = View.GONE
                } else {
                    viewBinding.btnPositiveColumn.visibility = View.GONE
                    viewBinding.btnPositive.visibility = View.VISIBLE
                }
                // setText with an Int reads the value as a string resource id, so captions must be
                // resource ids, not raw numbers.
                viewBinding.btnPositive.setText(btnPositiveCaption)
                viewBinding.btnPositiveColumn.setText(btnPositiveCaption)
            }

        val btnNegativeCaption = arguments?.getInt(ARG_BTN_NEGATIVE)
        if (btnNegativeCaption != null)
            if (btnNegativeCaption == -1) {
                viewBinding.btnNegative.visibility = View.GONE
                viewBinding.btnNegativeColumn.visibility = View.GONE
            } else {
                if (singleColumn == true) {
                    viewBinding.btnNegative.visibility = View.GONE
                    viewBinding.btnNegativeColumn.visibility = View.VISIBLE
                } else {
                    viewBinding.btnNegative.visibility = View.VISIBLE
                    viewBinding.btnNegativeColumn.visibility = View.GONE
                }
                viewBinding.btnNegative.setText(btnNegativeCaption)
                viewBinding.btnNegativeColumn.setText(btnNegativeCaption)
            }

        val ic = arguments?.getInt(ARG_IC)
        if (ic != null) {
            if (ic == -1)
                viewBinding.imgIcon.visibility = View.GONE
            else {
                viewBinding.imgIcon.visibility = View.VISIBLE
                viewBinding.imgIcon.setImageResource(ic)
            }
        }

        // Set as a layout variable only; the fragment's own isCancelable stays false.
        arguments?.let {
            viewBinding.setIsCancelable(it.getBoolean(ARG_IS_CANCELABLE))
        }

        // Each handler calls the listener before dismissing. dismissAllowingStateLoss avoids the
        // exception that a plain dismiss throws once the host has saved its state.
        viewBinding.btnPositive.setOnClickListener {
            listener?.onPositive()
            dismissAllowingStateLoss()
        }
        viewBinding.btnNegative.setOnClickListener {
            listener?.onNegative()
            dismissAllowingStateLoss()
        }
        viewBinding.btnPositiveColumn.setOnClickListener {
            listener?.onPositive()
            dismissAllowingStateLoss()
        }
        viewBinding.btnNegativeColumn.setOnClickListener {
            listener?.onNegative()
            dismissAllowingStateLoss()
        }
        // The close image counts as a negative answer.
        viewBinding.imgClose.setOnClickListener {
            listener?.onNegative()
            dismissAllowingStateLoss()
        }
    }
}
