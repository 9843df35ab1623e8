/*
 * Drives the login, sign-up and password screens of AppActivity against the local backend. Each
 * texted or mailed code is read from the backend's outbox and typed digit by digit. Results are
 * checked on screen (destination, messages, field errors) and in the auth data source, which
 * stores the token and profile per current branch. From the profile, a mode 1 store shows the
 * phone login and a mode 2 store shows the email login. Several tests sign up through the data
 * source and then sign out, so that only the login screen remains as a way in.
 */
package com.elnevik.storefrontapp.ui.auth

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.auth.coroutines.SelectCountryFragment
import app.base.AppContextWrapper
import app.base.BaseListAdapter
import app.databinding.CreateAccountBinding
import app.databinding.EmailFormBinding
import app.databinding.FragmentLoginByEmailBinding
import app.databinding.FragmentSelectCountryBinding
import app.databinding.FragmentVerifyVerificationCodeBinding
import app.databinding.OtpVerificationBaseBinding
import app.databinding.PhoneEntryBinding
import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.auth.forget_password.ForgetPasswordFragment
import com.elnevik.storefrontapp.ui.auth.standard.EmailVerificationCodeFragment
import com.elnevik.storefrontapp.ui.auth.standard.StandardSignUpFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Phone code login, the guest phone check, email login, sign up with the email code and forgot password, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest : SignedInScreenTest() {

    /**
     * Read each time, because tokens and profiles are stored under the current branch id.
     */
    private fun branch() = call { get<StoreDataSource>().getCurrentBranchId() }
    private fun token() = call { get<AuthDataSource>().getUserToken(branch()) }
    private fun profile() = call { get<AuthDataSource>().getUserProfile(false, branch()) }
    private fun signOut() = call { get<AuthDataSource>().clearAuthData(branch()) }
    private fun getString(id: Int) = activity.getString(id)

    /** The code of the message the backend sent last (they end with it). */
    private fun lastCode() = runUntil { backend.outbox.lastOrNull() }.takeLast(4)

    /**
     * Puts one character of the code into each field in order, so the code must have at least as
     * many characters as there are fields.
     */
    private fun type(code: String, vararg digits: EditText) = digits.forEachIndexed { i, d -> d.setText(code[i].toString()) }

    private fun phoneScreen() = screen(LoginByPhoneNumberFragment::class.java).binding<PhoneEntryBinding>()

    private fun codeScreen() = screen(VerifyVerificationCodeFragment::class.java).binding<FragmentVerifyVerificationCodeBinding>()

    @Test
    fun phoneCodeLogsInAndGoesBackToWhereLoginWasAsked() {
        startBackend(1)
        open(R.id.userProfileFragment)
        val phone = phoneScreen()
        // ifEmpty turns blank text into null, so runUntil keeps waiting until the default country
        // has been filled in.
        assertEquals("🇸🇦 +966", runUntil { phone.selectCountry.text?.toString()?.ifEmpty { null } })
        // the country picker
        phone.selectCountry.performClick()
        // The country sheet lives in the login screen's child fragment manager and is waited for
        // until its view exists.
        val sheet = runUntil { (fragment as LoginByPhoneNumberFragment).childFragmentManager.fragments.filterIsInstance<SelectCountryFragment>().firstOrNull { it.view != null } }
        val list = sheet.binding<FragmentSelectCountryBinding>().recyclerView
        // each country stands once: the first seven on top, the rest sorted below them
        val countries = runUntil { (list.adapter as BaseListAdapter<*, *>).getList().takeIf { it.size > 7 } }
        assertEquals(countries.distinct(), countries)
        // Row 1 is picked, and the next assertion expects it to be the +971 country.
        runUntil { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        assertEquals("🇦🇪 +971", runUntil { phone.selectCountry.text?.toString()?.takeIf { it.contains("971") } })

        // The number is typed without its country code.
        phone.phone.setText("501234567")
        phone.continueBtn.performClick()
        val code = codeScreen()
        // The full number joins the chosen country code and the typed digits.
        assertEquals("+971501234567", runUntil { code.phone.text?.toString()?.ifEmpty { null } })
        // resend only once the timer has run out
        assertFalse(code.resendCode.isEnabled)
        // Sixty-one seconds of main looper time run the resend timer out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(code.resendCode.isEnabled)
        // Resending must add a message to the outbox, counted from this point.
        val sent = backend.outbox.size
        code.resendCode.performClick()
        runUntil { backend.outbox.size.takeIf { it > sent } }

        // No button is clicked, because filling the fourth digit submits the code.
        type(lastCode(), code.num1, code.num2, code.num3, code.num4)
        // Login returns to the profile screen it started from.
        assertEquals(R.id.userProfileFragment, runUntil { navController.currentDestination?.id?.takeIf { it == R.id.userProfileFragment } })
        assertNotNull(token())
        assertEquals("+971501234567", profile().data().phone)
    }

    @Test
    fun guestPhoneCheckGoesOnToCheckoutAsAGuest() {
        startBackend(2)
        val login = open(R.id.loginByEmailFragment, LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>()
        runUntil { login.guestLogin.takeIf { it.isShown } }.performClick()
        val phone = phoneScreen()
        runUntil { phone.selectCountry.text?.toString()?.ifEmpty { null } }
        phone.phone.setText("512345678")
        phone.continueBtn.performClick()
        val code = codeScreen()
        // The default country code is prefixed to the typed number in the texted message.
        assertTrue(backend.outbox.last().startsWith("+966512345678: Your verification code"))
        type(lastCode(), code.num1, code.num2, code.num3, code.num4)

        // After a guest code, the app moves from the code screen straight to the standard
        // checkout.
        assertEquals(R.id.standardCheckoutFragment, nextDestination(R.id.verifyVerificationCodeFragment))
        // A guest gets a profile with the phone but has no token and no email.
        assertNull(token())
        assertEquals("+966512345678", profile().data().phone)
        assertNull(profile().data().email)
    }

    @Test
    fun emailAndPasswordLogIn() {
        startBackend(2)
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        // Signing out clears the saved auth data, so the login screen is the only way back in.
        signOut()
        val login = open(R.id.loginByEmailFragment, LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>()
        login.emailEditText.setText("sara@example.com")
        login.passEditText.setText("secret1")
        assertTrue(login.passEditText.transformationMethod is PasswordTransformationMethod) // typed as dots
        login.loginBtn.performClick()

        // A successful email login starts a new AppActivity instead of navigating within this one,
        // and it finishes this one.
        val home = runUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(AppActivity::class.java.name, home.component!!.className)
        // the STANDARD store's home opens, as from the launcher
        assertEquals(R.id.homeCollectionsStandardFragment, home.getIntExtra(AppActivity.ARG_DESTINATION_ID, 0))
        assertTrue(activity.isFinishing)
        assertNotNull(token())
        assertEquals("sara@example.com", profile().data().email)
    }

    @Test
    fun emailLoginAsksForThePhoneCodeWhenTheStoreRequiresAVerifiedMobile() {
        startBackend(2)
        // The mobile check is switched on in the backend after it has started.
        backend.enabledSections["verify_mobile_number"] = true
        // The store info was loaded when the backend started, so it is reloaded here for the app
        // to see the changed section.
        call { get<StoreDataSource>().getStoreInfo(true) }
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        signOut()
        // Opening the profile while signed out shows the email login screen, which is waited for
        // below.
        open(R.id.userProfileFragment)
        val login = screen(LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>()
        login.emailEditText.setText("sara@example.com")
        login.passEditText.setText("secret1")
        login.loginBtn.performClick()

        val phone = phoneScreen()
        runUntil { phone.selectCountry.text?.toString()?.ifEmpty { null } }
        phone.phone.setText("512345678")
        phone.continueBtn.performClick()
        val code = codeScreen()
        type(lastCode(), code.num1, code.num2, code.num3, code.num4)

        assertEquals(R.id.userProfileFragment, runUntil { navController.currentDestination?.id?.takeIf { it == R.id.userProfileFragment } })
        // The profile keeps the signed-up email and gains the verified phone.
        assertEquals(listOf("sara@example.com", "+966512345678"), profile().data().let { listOf(it.email, it.phone) })
    }

    @Test
    fun signUpThenTheMailedCodeLogsIn() {
        startBackend(2)
        val login = open(R.id.loginByEmailFragment, LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>()
        login.createAccount.performClick()
        val form = screen(StandardSignUpFragment::class.java).binding<CreateAccountBinding>()
        form.firstNameEditText.setText("Sara")
        form.lastNameEditText.setText("Ali")
        form.emailEditText.setText("sara@example.com")
        form.passwordEditText.setText("secret1")
        // The sign-up password field also masks what is typed.
        assertTrue(form.passwordEditText.transformationMethod is PasswordTransformationMethod)
        form.btnCreateAccount.performClick()

        val pin = screen(EmailVerificationCodeFragment::class.java)
        val code = pin.binding<OtpVerificationBaseBinding>()
        // Waits for the sign-up mail, so that the resend below is the second message.
        lastCode()
        code.resendCode.performClick()
        // Exactly two messages are expected, the sign-up code and the resent one, whose code is
        // typed next.
        runUntil { backend.outbox.takeIf { it.size == 2 } }
        type(lastCode(), code.num1, code.num2, code.num3, code.num4)

        // Success shows as a GenericDialogFragment among the code screen's child fragments.
        runUntil { pin.childFragmentManager.findFragmentByTag("GenericDialogFragment") as? GenericDialogFragment }
        assertNotNull(token())
        assertEquals("Sara", profile().data().firstName)
    }

    @Test
    fun forgotPasswordMailsANewPasswordThatLogsIn() {
        startBackend(2)
        // Signs up and then out through the data source, so the reset has an account to find.
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        signOut()
        val login = open(R.id.loginByEmailFragment, LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>()
        login.forgetPass.performClick()
        val screen = screen(ForgetPasswordFragment::class.java)
        screen.binding<EmailFormBinding>().email.setText("sara@example.com")
        screen.binding<EmailFormBinding>().submit.performClick()

        // The success dialog is waited for before reading the outbox, so the reset mail has been
        // sent by then.
        runUntil { screen.childFragmentManager.findFragmentByTag("GenericDialogFragment") as? GenericDialogFragment }
        // The mailed text carries the new password between "new password is" and a semicolon.
        val password = Regex("new password is (\\S+);").find(backend.outbox.last())!!.groupValues[1]
        val auth = get<AuthDataSource>()
        // The new password is checked through the code endpoint with the type email.
        assertTrue(call { auth.verifyVerificationCode(VerifyCodeRequest("sara@example.com", password, "email")) } is RepoSuccessResponse)
    }

    // ---- rules and error paths ----

    @Test
    fun emptyPhoneAndWrongCodeAreRefused() {
        startBackend(1)
        open(R.id.userProfileFragment)
        val phone = phoneScreen()
        runUntil { phone.selectCountry.text?.toString()?.ifEmpty { null } }
        phone.continueBtn.performClick()
        assertTrue(phone.fieldRequired.isShown)
        // An empty phone is refused on the screen before any message is sent.
        assertTrue(backend.outbox.isEmpty())

        phone.phone.setText("512345678")
        phone.continueBtn.performClick()
        val code = codeScreen()
        val wrong = if (lastCode() == "1111") "2222" else "1111"
        type(wrong, code.num1, code.num2, code.num3, code.num4)
        // A wrong code shows the invalid code message, keeps the code screen and clears the
        // digits.
        assertEquals(getString(R.string.invalid_verify_verification_code), runUntil { message() })
        assertEquals(R.id.verifyVerificationCodeFragment, navController.currentDestination?.id)
        assertEquals("", code.num1.text.toString())
        assertNull(token())
    }

    @Test
    fun emptyEmailOrPasswordAndAWrongPasswordAreRefused() {
        startBackend(2)
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        signOut()
        val login = open(R.id.loginByEmailFragment, LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>()
        login.loginBtn.performClick()
        // Both fields are checked at once, not only the first empty one.
        assertTrue(login.emailFieldRequired.isShown)
        assertTrue(login.passFieldRequired.isShown)

        login.emailEditText.setText("sara@example.com")
        login.passEditText.setText("wrong12")
        login.loginBtn.performClick()
        // Any message text is enough here, because its colour is checked next.
        assertNotNull(runUntil { message() })
        // the message shows on the store's background
        val bar = activity.window.decorView.findViewById<View>(R.id.toastLayout)
        assertEquals(get<AppContextWrapper>().colorScheme.backgroundColor, bar.backgroundTintList!!.defaultColor)
        // A wrong password starts no activity and saves no token.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(token())
    }

    @Test
    fun signUpRefusesEmptyFieldsAShortPasswordAndAWrongCode() {
        startBackend(2)
        open(R.id.loginByEmailFragment, LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>().createAccount.performClick()
        val form = screen(StandardSignUpFragment::class.java).binding<CreateAccountBinding>()
        form.btnCreateAccount.performClick()
        // Empty fields are refused first, and the error shows on the first name.
        assertEquals(getString(R.string.this_field_is_required), runUntil { form.firstNameInput.error?.toString() })
        form.firstNameEditText.setText("Sara")
        form.lastNameEditText.setText("Ali")
        form.emailEditText.setText("sara@example.com")
        form.passwordEditText.setText("abc")
        form.btnCreateAccount.performClick()
        assertEquals(getString(R.string.password_validation_hint), runUntil { form.passwordInput.error?.toString() })
        // The three-letter password fails the password rule before any mail is sent.
        assertTrue(backend.outbox.isEmpty())

        form.passwordEditText.setText("secret1")
        // With a valid password, the form submits and the code screen opens.
        form.btnCreateAccount.performClick()
        val code = screen(EmailVerificationCodeFragment::class.java).binding<OtpVerificationBaseBinding>()
        val wrong = if (lastCode() == "1111") "2222" else "1111"
        type(wrong, code.num1, code.num2, code.num3, code.num4)
        assertNotNull(runUntil { message() })
        // The first digit is cleared after the refusal, ready for a new code.
        assertEquals("", code.num1.text.toString())
        assertNull(token())
    }

    @Test
    fun forgotPasswordOfAnUnknownEmailIsRefused() {
        startBackend(2)
        open(R.id.loginByEmailFragment, LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>().forgetPass.performClick()
        val screen = screen(ForgetPasswordFragment::class.java)
        screen.binding<EmailFormBinding>().email.setText("nobody@example.com")
        screen.binding<EmailFormBinding>().submit.performClick()
        // The backend's error text is shown as given, and no success dialog opens.
        assertEquals("No account uses this email.", runUntil { message() })
        assertNull(screen.childFragmentManager.findFragmentByTag("GenericDialogFragment"))
    }
}
