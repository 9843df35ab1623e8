/*
 * Lets the user search for a place by typing, shows the matching predictions in a list and hands
 * the chosen one back to the previous screen. Typed text, debounced, starts a suggestion lookup in
 * the view model, and its predictions LiveData feeds the list adapter. Tapping a prediction starts
 * a selection action. When the view model's selectPrediction emits, the result is written into the
 * previous back stack entry's saved state and this screen is popped. The location from the
 * navigation arguments is given to the view model before any observer is attached.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseListAdapter
import app.base.StateFragment
import app.checkout.address.getPlaceSuggestionsAction
import app.checkout.address.PickPlaceFragmentArgs
import app.checkout.address.PickPlaceViewModel
import app.checkout.address.PlacePredictionAdapter
import app.checkout.address.selectPredictionAction
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction
import app.databinding.SearchBinding
import app.ui.DividerItemDecoration
import app.extensions.debounce
import app.extensions.textChanges
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.UiUtils

class PickPlaceFragment : StateFragment() {

    private lateinit var binding: SearchBinding
    private val adapter by inject<PlacePredictionAdapter>()
    val viewModel: PickPlaceViewModel by viewModel()
    private val args: PickPlaceFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done first, so the view model already holds the location from the navigation arguments
        // when the first search is launched.
        viewModel.setUserLocation(args.appLatLng)

        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recyclerView.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(
            DividerItemDecoration.Builder(requireContext()).apply {
                setDivider(appContextWrapper.colorScheme.dividerColor)
                setHeight(R.dimen.list_divider_height)
                setPadding(UiUtils.dpToPx(requireContext(), 55.0f), UiUtils.dpToPx(requireContext(), 15.0f))
            }
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.clearText.setOnClickListener(::onClearClicked)
        // Each change of the search text, debounced by 100, starts a new suggestion lookup.
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        binding.searchInput.textChanges()
            .debounce(100)
            .observe(viewLifecycleOwner, ::onSearchTextChanged)

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<AppPlacesPrediction> {
            override fun onItemClick(view: View, data: AppPlacesPrediction?, position: Int) {
                val prediction = data
                // Nothing is selected when the clicked item carries no prediction
                if (prediction != null) {
                    // Launched in the view model's scope rather than the fragment's, so the
                    // selection is not cancelled when the view goes away.
                    viewModel.viewModelScope.launch { viewModel.selectPredictionAction(prediction) }
                }
            }
        })

        viewModel.onPredictions.observe(viewLifecycleOwner, ::notifyPredictionListUpdated)
        viewModel.onSelectPrediction.observe(viewLifecycleOwner, ::returnResultBackToPickAddressFragment)
        binding.cancel.setOnClickListener { findNavController().navigateUp() }
    }

    private fun onSearchTextChanged(text: String) {
        viewModel.viewModelScope.launch { viewModel.getPlaceSuggestionsAction(text) }
        // The clear button is shown only while the field holds text.
        binding.clearText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun notifyPredictionListUpdated(list: List<AppPlacesPrediction>?) {
        adapter.clearAsync()
        adapter.setItems(list ?: emptyList())
    }

    private fun onClearClicked(view: View?) {
        binding.searchInput.setText("")
    }

    private fun returnResultBackToPickAddressFragment(newLocation: AppLatLng?) {
        // The place goes back as the PLACE_RESULT fragment result, which the map screen listens
        // for, so the previous screen can tell a returned place apart from a plain back press.
        setFragmentResult(PLACE_RESULT, bundleOf(PLACE_RESULT_DATA to newLocation))

        // Popped only after the result is set, so it is present when the previous destination
        // reads it.
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Key of the fragment result and of the place in its bundle. The
         * reading screen must use the same strings.
         */
        const val PLACE_RESULT = "PLACE_RESULT"
        const val PLACE_RESULT_DATA = "PLACE_RESULT_DATA"
    }
}
