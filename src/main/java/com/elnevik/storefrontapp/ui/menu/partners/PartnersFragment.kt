/*
 * Shows partners in a two-column grid. It asks the view model for partner logos and hands every
 * list posted to partners to the injected adapter through submitList. The base StateFragment
 * reaches the same view model through screenViewModel.
 */
package com.elnevik.storefrontapp.ui.menu.partners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.ListScreenBinding2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import partners.PartnersAdapter
import partners.PartnersViewModel

class PartnersFragment : StateFragment() {
    val viewModel: PartnersViewModel by viewModel()
    private lateinit var binding: ListScreenBinding2
    private val adapter: PartnersAdapter by inject()

    override fun getScreenViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit and set only here, so onViewCreated depends on onCreateView
        // having run first.
        binding = ListScreenBinding2.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)

        binding.recycler.adapter = adapter
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.layoutManager = gridLayoutManager

        binding.toolbarLayout.btnBack.setOnClickListener { requestBack() }

        viewModel.getPartnerLogos()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Starting the fetch before observing loses nothing, because LiveData delivers its latest
        // value once an observer becomes active.
        viewModel.partners.observe(
            viewLifecycleOwner, {
                adapter.clearAsync()
                adapter.setItems(it)
            }
        )
    }

    companion object
}
