/*
 * Shows an email form whose submit button passes the entered text to the view model's
 * submitForgetPasswordRequest inside viewModelScope, and feeds the observed request status to
 * ForgetPasswordStateObserver. The
 * view model comes lazily from Koin through this package's producer classes, with one owner
 * producer shared by the store and factory producers.
 */
package com.elnevik.storefrontapp.ui.auth.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.EmailFormBinding
import app.ui.forgetpassword.ForgetPasswordStateObserver
import app.ui.forgetpassword.ForgetPasswordViewModel
import app.ui.forgetpassword.submitForgetPasswordRequest

class ForgetPasswordFragment : StateFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: EmailFormBinding

    // View model resolved through Koin, scoped to this fragment's own store
    private val viewModel: ForgetPasswordViewModel by run {
        val owner = FragmentViewModelOwnerProducer(this)
        val koinScope = getKoinScope()
        val storeOwner = StoreOwnerProducer(owner)
        val factory = ViewModelFactoryProducer(owner, null, null, koinScope)
        // createViewModelLazy defers the lookup until viewModel is first read, so the producers
        // run then.
        createViewModelLazy(ForgetPasswordViewModel::class, ViewModelStoreProducer(storeOwner), factoryProducer = factory)
    }


    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmailFormBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)

        binding.submit.setOnClickListener { handleClick(it) }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never stacks duplicates.
        viewModel.submitForgetRequestStatus.observe(viewLifecycleOwner, ForgetPasswordStateObserver(this, 0))

    }

    fun handleClick(view: View) {
        val email = binding.email.text.toString()
        // viewModelScope ties the request to the view model, so it keeps running if the view
        // is destroyed.
        viewModel.viewModelScope.launch { viewModel.submitForgetPasswordRequest(email) }
    }
}
