/*
 * Drives the profile hub and its screens for both store modes: startBackend(1) gives a FLAT store
 * that signs in by phone, and startBackend(2) a STANDARD store that signs up by email. Each test
 * reaches a screen by clicking through bindings from the hub. Results are then checked in the
 * backend through the auth data source as well as on screen: the stored name, which password logs
 * in, and whether the old token still works. profile() reads the stored profile for the current
 * branch.
 */
package com.elnevik.storefrontapp.ui.userprofile

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding.AccountMenuBinding
import app.databinding.ChangePasswordBinding
import app.databinding.DialogButtonsBaseBinding
import app.databinding.PersonalInfoBinding
import app.databinding.ProfileBaseBinding
import app.databinding.ProfileEditBinding
import app.userprofile.LogoutBottomSheet
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.userprofile.flat.EditProfileFlatFragment
import com.elnevik.storefrontapp.ui.userprofile.flat.MyProfileFlatFragment
import com.elnevik.storefrontapp.ui.userprofile.standard.MyProfileStandardFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile hub, personal info, change password and logout, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class UserProfileScreensTest : SignedInScreenTest() {

    /**
     * Goes through AuthDataSource for the current branch, so the assertions see what the backend
     * kept rather than what the screen shows.
     */
    private fun profile() = call { get<AuthDataSource>().getUserProfile(true, get<StoreDataSource>().getCurrentBranchId()) }.data()

    @Test
    fun signedOutTheHubOffersTheEmailLoginOfAStandardStore() {
        startBackend(2)
        open(R.id.userProfileFragment)
        // Without a sign-in, a STANDARD store's hub moves straight on to the email login.
        assertEquals(R.id.loginByEmailFragment, nextDestination(R.id.userProfileFragment))
    }

    @Test
    fun personalInfoShowsTheUserAndSavesTheEditedName() {
        startBackend(1)
        signInByPhone("+966512345678")
        val hub = open(R.id.userProfileFragment, UserProfileFragment::class.java)
        runUntil { hub.viewModel.currentStoreMode.value } // the FLAT profile opens once the hub knows the store's mode
        hub.binding<AccountMenuBinding>().myPersonalInformation.performClick()
        val info = screen(MyProfileFlatFragment::class.java)
        // The phone number from the sign-in is filled in after the screen opens; ifEmpty keeps the
        // wait going while the field is empty.
        assertEquals("+966512345678", runUntil { info.binding<ProfileEditBinding>().phoneNumber.text?.toString()?.ifEmpty { null } })

        info.binding<ProfileEditBinding>().editProfile.performClick()
        val edit = screen(EditProfileFlatFragment::class.java).binding<PersonalInfoBinding>()
        // a name without a surname is refused and nothing is sent
        edit.fullName.setText("Sara")
        edit.save.performClick()
        // The refusal comes back as a message, not as an error on the field.
        assertEquals(getString(R.string.full_name_error), runUntil { message() })
        // The stored first name is still unset.
        assertNull(profile().firstName)

        // a surname of two words is kept whole
        edit.fullName.setText("Sara Al Harbi")
        edit.save.performClick()
        val back = screen(MyProfileFlatFragment::class.java)
        assertEquals("Sara Al Harbi", runUntil { back.binding<ProfileEditBinding>().fullName.text?.toString()?.ifEmpty { null } })
        // The name splits at the first space: "Sara" becomes the first name and "Al Harbi" the
        // last name.
        assertEquals("Sara" to "Al Harbi", profile().let { it.firstName to it.lastName })
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        startBackend(2)
        // The account's password is secret1, which the form must give as the current password.
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        open(R.id.userProfileFragment, UserProfileFragment::class.java).binding<AccountMenuBinding>().myPersonalInformation.performClick()
        screen(MyProfileStandardFragment::class.java).binding<ProfileBaseBinding>().btnChangePassword.performClick()
        val form = screen(ChangePasswordFragment::class.java).binding<ChangePasswordBinding>()

        form.currentPassword.editText!!.setText("secret1")
        form.newPassword.editText!!.setText("secret2")
        form.confirmPassword.editText!!.setText("secret3")
        form.save.performClick()
        // A confirmation that differs from the new password puts the error on the confirm field.
        assertEquals(getString(R.string.passwords_not_match), runUntil { form.confirmPassword.error?.toString() })

        form.confirmPassword.editText!!.setText("secret2")
        form.save.performClick()
        // A saved change returns to the standard profile screen.
        screen(MyProfileStandardFragment::class.java)
        // signed out, as after a logout, the old password no longer logs in and the new one does
        val auth = get<AuthDataSource>()
        call { auth.clearAuthData(get<StoreDataSource>().getCurrentBranchId()) }
        // With the "email" type, verifyVerificationCode acts as a login with email and password.
        val old = call { auth.verifyVerificationCode(VerifyCodeRequest("sara@example.com", "secret1", "email")) }
        // The old password is refused with UnauthorizedException.
        assertTrue((old as RepoErrorResponse).error is UnauthorizedException)
        assertTrue(call { auth.verifyVerificationCode(VerifyCodeRequest("sara@example.com", "secret2", "email")) } is RepoSuccessResponse)
    }

    @Test
    fun logoutSignsOutInTheBackendAndOffersTheLogin() {
        startBackend(1)
        signInByPhone("+966512345678")
        val hub = open(R.id.userProfileFragment, UserProfileFragment::class.java)
        hub.binding<AccountMenuBinding>().signout.performClick()
        // The sign-out click shows the LogoutBottomSheet in the hub's child fragments; the wait
        // ends once its view exists.
        val sheet = runUntil { hub.childFragmentManager.fragments.filterIsInstance<LogoutBottomSheet>().firstOrNull { it.view != null } }
        // Kept before logout so it can be tried against the backend afterwards.
        val token = call { get<AuthDataSource>().getUserToken(get<StoreDataSource>().getCurrentBranchId()) }!!
        sheet.binding<DialogButtonsBaseBinding>().logout.performClick()

        // Logout in a FLAT store leads to the phone login.
        assertEquals(R.id.loginByPhoneNumberFragment, nextDestination(R.id.userProfileFragment))
        // The local token is gone.
        assertNull(call { get<AuthDataSource>().getUserToken(get<StoreDataSource>().getCurrentBranchId()) })
        // The backend refuses the old token with 401, so the logout reached the server too.
        assertEquals(401, backendStatus("apis/user/get_user_info/", token))
    }

    /**
     * Shorthand for the activity's strings.
     */
    private fun getString(id: Int) = activity.getString(id)
}
