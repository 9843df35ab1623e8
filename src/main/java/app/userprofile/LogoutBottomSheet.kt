/*
 * Bottom sheet with a cancel button and a logout button, inflated through data binding and themed
 * from the app colour scheme. The host registers a logout callback through
 * setOnLogoutClickListener, and onLogoutClicked runs it and then closes the sheet. onCreateView
 * must set binding before onViewCreated reads it.
 */
package app.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetFragment
import app.databinding.DialogButtonsBaseBinding
import com.makane.pizzasqrd.R

class LogoutBottomSheet : BaseBottomSheetFragment() {
    private lateinit var binding: DialogButtonsBaseBinding
    private var onLogoutClickListener: (() -> Unit)? = null

    /**
     * Runs the registered callback, if there is one, and then dismisses the sheet, so the sheet
     * closes even when no callback was set.
     */
    fun onLogoutClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onLogoutClickListener?.invoke()
        // dismissAllowingStateLoss does not throw when the fragment state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Passing null clears the callback, and a later logout click then only dismisses the sheet.
     */
    fun setOnLogoutClickListener(onLogoutClickListener: (() -> Unit)?) {
        this.onLogoutClickListener = onLogoutClickListener
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // Must complete before onViewCreated, which reads the lateinit binding; reading it earlier
        // throws.
        binding =
                DataBindingUtil.inflate(
                        inflater, R.layout.fragment_bottomsheet_logout, container, false
                )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)
        with(binding) {
            // The second argument tells each listener which button it is attached to, 0 for cancel
            // and 1 for logout.
            cancel.setOnClickListener(BottomSheetClickListener(this@LogoutBottomSheet, 0))
            logout.setOnClickListener(BottomSheetClickListener(this@LogoutBottomSheet, 1))
        }
    }
    
    companion object{
        const val ZERO_VALUE = 0
    }
}
