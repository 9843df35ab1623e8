/*
 * Shows a one-button message dialog. The message travels in the fragment's arguments, and the
 * shared alert layout is coloured with the app's scheme. Its title, icon, negative button and the
 * positive button's column are hidden. The dialog cannot be cancelled, so the OK button is the
 * only way out; it dismisses first, then calls the optional listener.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.AppContextWrapper
import app.databinding.BaseAlertDialogBinding
import com.makane.pizzasqrd.R
import org.koin.android.ext.android.inject

/**
 * Tells the shopper why the order can't go on as it is (the cart or the address changed, or the store
 * sent a notice); its button closes the dialog and runs [positiveButtonClickListener].
 */
class AddressFailureDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        fun newInstance(message: CharSequence?) = AddressFailureDialogFragment().apply {
            // Kept in arguments so the message is restored when the framework recreates the
            // fragment; null leaves the text empty.
            arguments = Bundle().apply { putCharSequence(ARG_MESSAGE, message) }
        }
    }

    /**
     * Not saved with the fragment, so after recreation it is null and the button only dismisses.
     */
    var positiveButtonClickListener: (() -> Unit)? = null

    private val appContextWrapper: AppContextWrapper by inject()

    private lateinit var viewBinding: BaseAlertDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = BaseAlertDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.txtTitle.visibility = View.GONE
        viewBinding.imgIcon.visibility = View.GONE
        viewBinding.txtMessage.text = arguments?.getCharSequence(ARG_MESSAGE)
        viewBinding.btnPositive.setText(R.string.ok)
        viewBinding.btnPositiveColumn.visibility = View.GONE
        viewBinding.btnNegative.visibility = View.GONE
        viewBinding.btnNegativeColumn.visibility = View.GONE
        viewBinding.btnPositive.setOnClickListener {
            // Allows dismissal even after the host has saved its state, where dismiss would throw.
            dismissAllowingStateLoss()
            positiveButtonClickListener?.invoke()
        }
    }
}
