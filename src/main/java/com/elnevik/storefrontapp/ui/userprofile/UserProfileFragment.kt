/*
 * Shows the account menu: it inflates the layout, then wires view-model LiveData and view clicks
 * to the shared UserProfileLiveDataObserver and UserProfileClickListener, each given this fragment
 * and an integer code. The companion's static helpers take the fragment explicitly and write to
 * its binding, so they only work after onCreateView has run. updateAddressBookVisibility records
 * the store mode that openMyProfile later reads to choose a destination. Profile data is reloaded
 * on every resume, and the selected branch is reloaded when a dismissal is confirmed.
 */
package com.elnevik.storefrontapp.ui.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseViewModel
import app.base.StateFragment
import ui.home.branches.MenuBranchesBottomSheetFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import app.databinding.AccountMenuBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userprofile.UserProfileClickListener
import app.userprofile.UserProfileLiveDataObserver
import app.userprofile.UserProfileViewModel

class UserProfileFragment : StateFragment(), MenuBranchesBottomSheetFragment.SelectionListener {

  val viewModel by viewModel<UserProfileViewModel>()
  private lateinit var binding: AccountMenuBinding
  /**
   * Null until updateAddressBookVisibility first runs.
   */
  private var currentStoreMode: EnumStoreMode? = null

  companion object {
    const val defaultValue = 0

    @JvmStatic
    fun showProfileContent(fragment: UserProfileFragment, profile: UserProfile?) {
      fragment.binding.root.visibility = View.VISIBLE
    }

    @JvmStatic
    fun updateAddressBookVisibility(fragment: UserProfileFragment, storeMode: EnumStoreMode?) {
      fragment.currentStoreMode = storeMode
      // Null or any other mode leaves the container's visibility as it was.
      when (storeMode) {
        EnumStoreMode.STANDARD -> fragment.binding.myAddressBookContainer.visibility = View.VISIBLE
        EnumStoreMode.FLAT -> fragment.binding.myAddressBookContainer.visibility = View.GONE
        else -> {}
      }
    }

    @JvmStatic
    fun updateBranchName(fragment: UserProfileFragment, branchName: String?) {
      // A null or empty name falls through to the default label; "Downtown" is shown as is.
      branchName?.takeIf { it.isNotEmpty() }?.also {
        fragment.binding.selectBranch.text = it
      } ?: let {
        fragment.binding.selectBranch.text = fragment.getString(R.string.select_branch)
      }
    }

    @JvmStatic
    fun openMyProfile(fragment: UserProfileFragment, view: View?) {
      val navController = NavHostFragment.findNavController(fragment)
      // Any mode other than FLAT, null included, navigates to the standard profile screen.
      val action = if (fragment.currentStoreMode == EnumStoreMode.FLAT)
        R.id.action_userProfileFragment_to_myProfileFlatFragment
      else
        R.id.action_userProfileFragment_to_myProfileStandardFragment
      navController.navigate(action)
    }
  }

  override fun onDismissConfirmed() {
    // The branch reload runs asynchronously, so requestRetry starts without waiting for it to
    // finish.
    viewModel.viewModelScope.launch {
      viewModel.getUserSelectedBranch()
    }
    requestRetry()
  }

  override fun getScreenViewModel(): BaseViewModel? {
    return viewModel
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Assigning the lateinit binding here is what lets onViewCreated and the companion helpers use
    // it; touching it earlier throws.
    binding =
      AccountMenuBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the foreground, so the menu reflects profile changes made on other
    // screens.
    viewModel.viewModelScope.launch {
      viewModel.loadUserProfile()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setColorScheme(appContextWrapper.colorScheme)
    // Observers are tied to viewLifecycleOwner so they detach with the view; the integer selects
    // which handler the shared observer runs.
    viewModel.goToLoginByPhone
      .observe(viewLifecycleOwner, UserProfileLiveDataObserver(this, 0))
    viewModel.goToLoginByEmail
      .observe(viewLifecycleOwner, UserProfileLiveDataObserver(this, 2))

    viewModel.userProfile
      .observe(viewLifecycleOwner, UserProfileLiveDataObserver(this, 3))

    // Each clickable view gets a distinct code for the shared listener to dispatch on.
    binding.signout
      .setOnClickListener(UserProfileClickListener(this, 1))
    binding.selectBranch
      .setOnClickListener(UserProfileClickListener(this, 2))
    viewModel.currentStoreMode
      .observe(viewLifecycleOwner, UserProfileLiveDataObserver(this, 4))
    binding.myPersonalInformation
      .setOnClickListener(UserProfileClickListener(this, 3))
    binding.myOrders
      .setOnClickListener(UserProfileClickListener(this, 4))
    binding.imgMenu
      .setOnClickListener(UserProfileClickListener(this, 5))
    viewModel.logoutStatus
      .observe(viewLifecycleOwner, UserProfileLiveDataObserver(this, 5))
    viewModel.onUpdateCurrentBranch
      .observe(viewLifecycleOwner, UserProfileLiveDataObserver(this, 1))
    binding.myAddressBookContainer
      .setOnClickListener(UserProfileClickListener(this, 0))
  }
}
