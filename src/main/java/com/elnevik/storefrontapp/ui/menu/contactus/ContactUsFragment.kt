/*
 * Shows a store's contact details: a phone number and buttons for its social profiles.
 * onViewCreated asks the view model to load store data and social links, observes both LiveData
 * streams, and wires the click listeners. Store updates reveal the phone row through showPhone.
 * Link updates reveal the follow-us section and the matching buttons through updateSocialLinks,
 * which also caches the links in storeSocialLinks. The click handlers read that cache or the bound
 * phone number, so they do nothing until the related data has arrived.
 */
package com.elnevik.storefrontapp.ui.menu.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseViewModel
import app.base.StateFragment
import app.contactus.ContactUsViewModel
import app.databinding.FragmentContactUsBinding
import app.util.DateFormatter
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.SocialLinks
import com.elnevik.storefrontapp.data.store.models.Store
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsFragment : StateFragment() {

    /**
     * The view model is provided by Koin, and getScreenViewModel hands this same instance to
     * StateFragment.
     */
    private val viewModel by viewModel<ContactUsViewModel>()
    /**
     * This is assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var viewBinding: FragmentContactUsBinding

    /**
     * Only updateSocialLinks sets this, and only when at least one link is non-empty. While it is
     * null, every open* handler returns without opening anything.
     */
    private var storeSocialLinks: SocialLinks? = null

    override fun getScreenViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_contact_us, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewModel.loadStoreData()
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and no callback touches a stale binding.
        viewModel.storeLiveData.observe(
            viewLifecycleOwner,
            {
                showPhone(it)
            }
        )
        viewModel.socialLinksLiveData.observe(
            viewLifecycleOwner,
            {
                updateSocialLinks(it)
            }
        )

        viewModel.loadSocialLinks()

        viewBinding.toolbarLayout.btnBack.setOnClickListener {
            requestBack()
        }
        viewBinding.facebookBtn.setOnClickListener {
            openFacebook()
        }
        viewBinding.instagramBtn.setOnClickListener {
            openInstagram()
        }
        viewBinding.twitterBtn.setOnClickListener {
            openTwitter()
        }
        viewBinding.youtubeBtn.setOnClickListener {
            openYoutube()
        }
        viewBinding.snapchatBtn.setOnClickListener {
            openSnapchat()
        }
        viewBinding.phoneNumberTxt.setOnClickListener {
            callPhone()
        }
    }

    /**
     * The phone row is only ever made visible here, never hidden. A null or empty phone leaves
     * both the row and the bound number untouched.
     */
    private fun showPhone(store: Store) {
        if (!store.phone.isNullOrEmpty()) {
            viewBinding.phoneContainer.visibility = View.VISIBLE
            viewBinding.setMobileNumber(store.phone)
        }
    }

    private fun updateSocialLinks(links: SocialLinks) {
        // All five links are checked first so the follow-us section appears only when there is
        // something to show. For example, if every link is empty, the section stays as it is and
        // storeSocialLinks keeps its previous value.
        if (links.facebook.length > 0 || links.youtube.length > 0 ||
            links.twitter.length > 0 || links.snapchat.length > 0 || links.instagram.length > 0
        ) {
            viewBinding.followUsContainer.visibility = View.VISIBLE
            storeSocialLinks = links
            if (links.facebook.isNotEmpty()) {
                viewBinding.facebookBtn.visibility = View.VISIBLE
            }
            if (links.instagram.isNotEmpty()) {
                viewBinding.instagramBtn.visibility = View.VISIBLE
            }
            if (links.snapchat.isNotEmpty()) {
                viewBinding.snapchatBtn.visibility = View.VISIBLE
            }
            if (links.twitter.isNotEmpty()) {
                viewBinding.twitterBtn.visibility = View.VISIBLE
            }
            if (links.youtube.isNotEmpty()) {
                viewBinding.youtubeBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun callPhone() {
        // This reads the number back from the binding set in showPhone. It is null until a store
        // with a non-empty phone has arrived, so a tap before then does nothing.
        viewBinding.mMobileNumber?.let {
            DateFormatter.dial(this, it)
        }
    }

    private fun openFacebook() {
        // The safe call on storeSocialLinks covers a tap that happens before any links have been
        // cached.
        storeSocialLinks?.facebook?.let {
            DateFormatter.openLink(this, it)
        }
    }

    private fun openInstagram() {
        storeSocialLinks?.instagram?.let {
            DateFormatter.openLink(this, it)
        }
    }

    private fun openTwitter() {
        storeSocialLinks?.twitter?.let {
            DateFormatter.openLink(this, it)
        }
    }

    private fun openYoutube() {
        storeSocialLinks?.youtube?.let {
            DateFormatter.openLink(this, it)
        }
    }

    private fun openSnapchat() {
        storeSocialLinks?.snapchat?.let {
            DateFormatter.openLink(this, it)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
