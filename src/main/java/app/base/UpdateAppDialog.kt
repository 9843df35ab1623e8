/*
 * Dialog fragment that asks the user to update the app, in an optional or a forced mode. The mode
 * is kept in the fragment arguments, so it survives when the fragment is recreated through the
 * no-argument constructor. In forced mode the dialog cannot be cancelled, its skip button closes
 * every activity in the task, and dismissal does not notify the listener. In optional mode, skip
 * and dismissal call the listener. The update button opens the app's store page.
 */
package app.base

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.UpdateDialogBinding
import com.makane.pizzasqrd.R

class UpdateAppDialog() : DialogFragment() {

    constructor(isForce: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(ARG_FORCE, isForce) }
    }

    /**
     * Reads the flag from arguments; a dialog built with the no-argument constructor and no
     * arguments is treated as optional.
     */
    private val isForce get() = arguments?.getBoolean(ARG_FORCE) ?: false
    private lateinit var binding: UpdateDialogBinding
    private var listener: DismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.update_app_dialog, container, false)
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isForce)
            listener?.onDismissed()
    }

    override fun onStart() {
        super.onStart()
        // Applied once the dialog is starting, so the window spans the screen width while its
        // height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setForceUpdate(isForce)
        binding.setTitle(getString(R.string.appUpdateHint3))
        binding.setBody(getString(if (isForce) R.string.appUpdateRequired else R.string.appUpdateOptional))
        binding.executePendingBindings()
        isCancelable = !isForce

        binding.skipBtn.setOnClickListener {
            if (isForce)
                requireActivity().finishAffinity()
            else {
                listener?.onDismissed()
                dialog?.dismiss() }
        }

        binding.updateNowBtn.setOnClickListener { tryOpenGooglePlay() }
    }

    private fun tryOpenGooglePlay() {
        val packageName = requireContext().packageName
        try {
            // Tries the store app through the market scheme first, and falls back to the store web
            // page when no activity handles that scheme.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        val TAG: String = "UpdateAppDialog"
        private const val ARG_FORCE = "ARG_FORCE"
    }

    enum class UpdateType(val status: Int) {
        NO_UPDATE(1),
        OPTIONAL_UPDATE(2),
        FORCE_UPDATE(3)
    }

    interface DismissListener {
        fun onDismissed()
    }
}
