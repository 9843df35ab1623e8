/*
 * Runs a four-box email PIN entry screen against the activity-shared AuthViewModel. A digit in any
 * of the first three boxes moves focus to the next box. A filled fourth box submits the joined
 * digits once all four boxes are non-empty; the continue button submits them at any time. The view
 * model's verificationSuccess result then either shows a confirmation dialog or clears every box.
 * The binding is set in onCreateView, so it must exist before onViewCreated wires the listeners
 * and observers.
 */
package com.elnevik.storefrontapp.ui.auth.standard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.coroutines.AuthViewModel
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import app.databinding.OtpVerificationBaseBinding
import app.ui.GenericDialogFragment
import app.extensions.textChanges
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import verification.EmailVerificationCodeFragmentArgs

class EmailVerificationCodeFragment : StateFragment() {

    /**
     * sharedViewModel takes the instance from the activity scope, so this screen shares its
     * AuthViewModel with other fragments in the same activity.
     */
    private val pinViewModel by sharedViewModel<AuthViewModel>()
    private lateinit var binding: OtpVerificationBaseBinding
    /**
     * The email from the navigation arguments fills the prompt text and is the address used for
     * resending the code.
     */
    private val args by navArgs<EmailVerificationCodeFragmentArgs>()

    override fun getScreenViewModel(): BaseViewModel = pinViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtpVerificationBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)

        binding.textView.text = getString(R.string.enter_your_email_pin_code, args.email)

        // Observing with viewLifecycleOwner ties the observer to this view, so it is removed when
        // the view is destroyed.
        pinViewModel.verificationSuccess.observe(viewLifecycleOwner, { onVerificationResult(it) })

        binding.resendCode.setOnClickListener { onResendClicked(it) }
        binding.continueBtn.setOnClickListener { onContinueClicked(it) }
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().popBackStack() }

        // Only boxes one to three move focus on; box four instead checks for a full code and
        // submits it.
        binding.num1.textChanges().observe(viewLifecycleOwner) { onDigit1Changed(it) }
        binding.num2.textChanges().observe(viewLifecycleOwner) { onDigit2Changed(it) }
        binding.num3.textChanges().observe(viewLifecycleOwner) { onDigit3Changed(it) }
        binding.num4.textChanges().observe(viewLifecycleOwner) { onPinChanged(it) }
    }

    /**
     * Typing "5" in box one moves focus to box two and turns box one pink; clearing box one
     * restores the plain background and leaves focus where it is.
     */
    private fun onDigit1Changed(pin: String) {
        if (pin.isNotEmpty()) {
            binding.num2.requestFocus()
            binding.num1.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num1.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    private fun onDigit2Changed(pin: String) {
        if (pin.isNotEmpty()) {
            binding.num3.requestFocus()
            binding.num2.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num2.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    private fun onDigit3Changed(pin: String) {
        if (pin.isNotEmpty()) {
            binding.num4.requestFocus()
            binding.num3.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num3.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    /**
     * All four boxes are re-checked because an earlier box may have been cleared; boxes holding 1,
     * 2, 3 and 4 send "1234".
     */
    private fun onPinChanged(pin: String) {
        if (pin.isNotEmpty()) {
            binding.num4.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
            // Submit automatically once all four digits are filled in
            if (binding.num1.text.isNotEmpty() && binding.num2.text.isNotEmpty() && binding.num3.text.isNotEmpty() &&
                    binding.num4.text.isNotEmpty()) {
                pinViewModel.verifyEmailVerificationCode(
                    "${binding.num1.text}${binding.num2.text}${binding.num3.text}${binding.num4.text}")
            }
        } else {
            binding.num4.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    /**
     * A non-null store mode counts as success, and null counts as failure.
     */
    private fun onVerificationResult(storeMode: EnumStoreMode?) {
        if (storeMode != null) {
            GenericDialogFragment.newInstance(
                getString(R.string.thank_you_txt),
                getString(R.string.account_is_verified), R.string.ok
            ).apply {
                setListener(object : GenericDialogFragment.DialogListener {
                    override fun onPositive() {
                        // The positive button only closes the dialog; nothing here navigates away
                        // afterwards.
                        dismiss()
                    }

                    override fun onNegative() {}
                })
            }.show(childFragmentManager, "GenericDialogFragment")

        } else {
            // On failure every box is emptied and focus returns to box one, so the user can type
            // the code again.
            binding.num1.text.clear()
            binding.num2.text.clear()
            binding.num3.text.clear()
            binding.num4.text.clear()
            binding.num1.requestFocus()
        }
    }

    /**
     * No completeness check happens here, so if only two boxes hold 1 and 2, "12" is sent.
     */
    private fun onContinueClicked(view: View) {
        pinViewModel.verifyEmailVerificationCode(
            "${binding.num1.text}${binding.num2.text}${binding.num3.text}${binding.num4.text}")
    }

    private fun onResendClicked(view: View) {
        pinViewModel.resendVerifyEmail(args.email)
    }
}
