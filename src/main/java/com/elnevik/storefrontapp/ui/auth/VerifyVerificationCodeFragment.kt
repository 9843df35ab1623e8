/*
 * Runs a screen where the user enters a four-digit verification code in four single-character
 * fields, backed by the activity-scoped AuthViewModel. Text changes in each field move focus
 * forward and recolor the field. Once the fourth field is filled and all four hold text, the code
 * is joined and sent to the view model, which the continue button also does. The view model's
 * verify result drives navigation: a non-null store mode leaves the screen, and a null one clears
 * the fields. A countdown from the view model gates the resend button, and only the first field
 * accepts pasted text, which is then spread across the fields.
 */
package com.elnevik.storefrontapp.ui.auth

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.coroutines.AuthViewModel
import app.auth.coroutines.PasteBlockingActionModeCallback
import app.auth.coroutines.VerifyVerificationCodeFragmentArgs
import app.auth.coroutines.VerifyVerificationCodeFragmentDirections
import app.base.StateFragment
import app.base.BaseViewModel
import app.databinding.FragmentVerifyVerificationCodeBinding
import app.extensions.textLiveData
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyVerificationCodeFragment : StateFragment() {
    /**
     * Assigned in onCreateView; every later access assumes the view has already been created.
     */
    private lateinit var binding: FragmentVerifyVerificationCodeBinding
    /**
     * Its asGuest flag is passed to the verify and resend calls, and it also picks where a
     * successful verification leads.
     */
    private val args by navArgs<VerifyVerificationCodeFragmentArgs>()

    /**
     * Koin's sharedViewModel takes this from the activity scope, so state such as the phone number
     * carries across the login screens.
     */
    private val viewModel: AuthViewModel by sharedViewModel()

    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyVerificationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        // A null store mode emitted here causes no navigation and resets the digit fields; see
        // navigateByStoreMode.
        viewModel.verifyCodeState.observe(
            viewLifecycleOwner,
            {
                navigateByStoreMode(it)
            }
        )
        viewModel.phoneNumber.observe(
            viewLifecycleOwner,
            {
                showPhone(it)
            }
        )
        binding.continueBtn.setOnClickListener {
            submitVerificationCode()
        }

        // One callback instance serves both the selection and insertion menus of the three later
        // fields. The first field keeps the default menus, so a paste can only land there and be
        // distributed.
        val pasteBlockingCallback = PasteBlockingActionModeCallback()
        binding.num2.customSelectionActionModeCallback = pasteBlockingCallback
        binding.num2.customInsertionActionModeCallback = pasteBlockingCallback
        binding.num3.customSelectionActionModeCallback = pasteBlockingCallback
        binding.num3.customInsertionActionModeCallback = pasteBlockingCallback
        binding.num4.customSelectionActionModeCallback = pasteBlockingCallback
        binding.num4.customInsertionActionModeCallback = pasteBlockingCallback

        // num1 gets the distributor rather than a plain digit handler, because a paste arrives in
        // it as a multi-character value.
        binding.num1.textLiveData().observe(
            viewLifecycleOwner,
            {
                distributePastedCode(it)
            }
        )

        binding.num2.textLiveData().observe(
            viewLifecycleOwner,
            {
                onSecondDigitChanged(it)
            }
        )

        binding.num3.textLiveData().observe(
            viewLifecycleOwner,
            {
                onThirdDigitChanged(it)
            }
        )

        // Only the last field's handler can submit on its own.
        binding.num4.textLiveData().observe(
            viewLifecycleOwner,
            {
                onCodeDigitChanged(it)
            }
        )

        // Resolved once here, so every timer tick reuses it as the prefix of the countdown text.
        val didNotReceiveMessageText = getString(R.string.didn_t_receive_a_verification_code)
        viewModel.smsTimeoutTimer.observe(
            viewLifecycleOwner,
            { updateResendTimer(didNotReceiveMessageText, it) }
        )
        // The outcome comes back through the same smsTimeoutTimer and verifyCodeState observers
        // set up above.
        binding.resendCode.setOnClickListener { viewModel.sendVerificationCodeToPhoneNumber(args.asGuest, null) }
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().popBackStack() }

        // Navigates forward to the phone entry screen rather than popping back to it.
        binding.changePhone.setOnClickListener {
            val directions = VerifyVerificationCodeFragmentDirections
                .actionVerifyVerificationCodeFragmentToLoginByPhoneNumberFragment()

            findNavController().navigate(directions)
        }
    }

    /**
     * Zero (DEFAULT_VALUE2) means the countdown is over, so the plain prompt is shown and resend
     * is enabled. Any other value is taken as remaining seconds, shown in bold after the prompt
     * while resend stays disabled.
     */
    private fun updateResendTimer(didNotReceiveMessageText: String, timerResendCode: Int?) {
        if (timerResendCode == DEFAULT_VALUE2) {
            binding.timer.setText(R.string.didn_t_receive_a_verification_code)
            binding.resendCode.isEnabled = true
        } else {
            binding.resendCode.isEnabled = false
            // A cleared Calendar with only SECOND set, formatted as mm:ss, turns a seconds count
            // into minutes and seconds: 75 rolls over to 01:15 and 9 becomes 00:09. Counts of an
            // hour or more wrap, because the pattern has no hour field.
            val sdf = SimpleDateFormat("mm:ss", Locale.ENGLISH)
            val date = Calendar.getInstance()
            date.clear()
            date.set(Calendar.SECOND, timerResendCode!!)
            val timerTxt = sdf.format(date.time)

            val span = SpannableString.valueOf("$didNotReceiveMessageText $timerTxt")
            // The bold span starts one past the prompt to skip the joining space. With a
            // 30-character prompt and "01:15", it covers indices 31 up to 36, end exclusive.
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                didNotReceiveMessageText.length + 1,
                didNotReceiveMessageText.length + 1 + timerTxt.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            binding.timer.text = span
        }
    }

    /**
     * A pink background marks a filled field, and the plain rounded one marks an empty field.
     */
    private fun onCodeDigitChanged(it: String) {
        if (it.isNotEmpty()) {
            binding.num4.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
            // All four fields must hold text, so a fourth digit typed while an earlier field is
            // empty does not submit.
            if (binding.num1.text.isNotEmpty() && binding.num2.text.isNotEmpty() && binding.num3.text.isNotEmpty() && binding.num4.text.isNotEmpty()) {
                submitVerificationCode()
            }
        } else {
            binding.num4.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    /**
     * Same pattern as onSecondDigitChanged, one field further on: a filled third field moves focus
     * to the last one.
     */
    private fun onThirdDigitChanged(it: String) {
        if (it.isNotEmpty()) {
            binding.num4.requestFocus()
            binding.num3.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num3.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    /**
     * Typing a character here moves focus to num3. Clearing it only resets the background and
     * leaves focus where it is.
     */
    private fun onSecondDigitChanged(it: String) {
        if (it.isNotEmpty()) {
            binding.num3.requestFocus()

            binding.num2.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num2.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    // Spreads a pasted code over the digit fields, one character per field
    private fun distributePastedCode(pastedValue: String) {
        // A single character is ordinary typing and is left as it is. Lengths two to four are
        // split one character per field, starting at num1, and longer values fill no field.
        if (pastedValue.length > 1) {
            when (pastedValue.length) {
                1 -> {
                    binding.num1.setText(pastedValue[0].toString())
                }

                2 -> {
                    binding.num1.setText(pastedValue[0].toString())
                    binding.num2.setText(pastedValue[1].toString())
                }

                3 -> {
                    binding.num1.setText(pastedValue[0].toString())
                    binding.num2.setText(pastedValue[1].toString())
                    binding.num3.setText(pastedValue[2].toString())
                }

                4 -> {
                    binding.num1.setText(pastedValue[0].toString())
                    binding.num2.setText(pastedValue[1].toString())
                    binding.num3.setText(pastedValue[2].toString())
                    binding.num4.setText(pastedValue[3].toString())
                }
            }
        }

        // Handling UI side effects
        if (pastedValue.isNotEmpty()) {
            // Runs for both typing and pasting: any non-empty first field moves focus to num2,
            // even when a paste has already filled later fields.
            binding.num2.requestFocus()
            binding.num1.setBackgroundResource(R.drawable.rect_rounded_pink_7_dp)
        } else {
            binding.num1.setBackgroundResource(R.drawable.rect_rounded_7_dp)
        }
    }

    private fun showPhone(it: String?) {
        binding.phone.text = it
    }

    private fun submitVerificationCode() {
        // Joins the fields in order, so "1", "2", "", "4" gives "124". Empty fields are not
        // padded, so the continue button can send a code shorter than four characters.
        val verificationCode =
            (binding.num1.text.toString() + binding.num2.text.toString() + binding.num3.text.toString() + binding.num4.text.toString())

        viewModel.verifyVerificationCode(args.asGuest, verificationCode)
    }

    companion object {
        /**
         * Timer value that marks the end of the resend countdown.
         */
        private const val DEFAULT_VALUE2 = 0
        /**
         * Declared as an extension inside the companion, so it can reach the fragment's private
         * binding and args. A non-null mode leaves the screen; null clears all four fields and
         * puts focus back on num1.
         */
        private fun VerifyVerificationCodeFragment.navigateByStoreMode(storeMode: EnumStoreMode?) {
            var navigationDone = false
            storeMode?.let {
                val navController = findNavController()

                // Guests go forward to a checkout screen, and the back stack is popped up to and
                // including loginByEmailFragment.
                if (args.asGuest) {
                    val navOption = NavOptions.Builder()
                        .setPopUpTo(R.id.loginByEmailFragment, true).build()

                    // STANDARD mode logs "initial_checkout" and opens the standard checkout; any
                    // other mode opens the general checkout.
                    val action = when (storeMode) {
                        EnumStoreMode.STANDARD -> {
                            appContextWrapper.preferencesStore().logEvent("initial_checkout")
                            VerifyVerificationCodeFragmentDirections.actionVerifyVerificationCodeFragmentToStandardCheckoutFragment()
                        }

                        else -> {
                            VerifyVerificationCodeFragmentDirections.actionVerifyVerificationCodeFragmentToCheckoutFragment()
                        }
                    }

                    navController.navigate(action, navOption)
                } else {
                    // Signed-in users return to the screen before the login flow. popBackStack
                    // returns false when loginByEmailFragment is not on the back stack, and the
                    // pop then falls back to loginByPhoneNumberFragment.
                    val backResult = navController.popBackStack(R.id.loginByEmailFragment, true)
                    if (!backResult) {
                        navController.popBackStack(R.id.loginByPhoneNumberFragment, true)
                    }
                }

                navigationDone = true
            }

            if (!navigationDone) {
                binding.num1.text.clear()
                binding.num2.text.clear()
                binding.num3.text.clear()
                binding.num4.text.clear()
                binding.num1.requestFocus()
            }
        }
    }
}
