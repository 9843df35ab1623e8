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
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseListAdapter
import app.base.StateFragment
import app.checkout.address.GetPlaceSuggestionsAction
import app.checkout.address.PickPlaceFragmentArgs
import app.checkout.address.PickPlaceViewModel
import app.checkout.address.PlacePredictionAdapter
import app.checkout.address.SelectPredictionAction
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction
import app.databinding.SearchBinding
import decoration.DividerItemDecoration
import extensions.debounce
import extensions.textChanges
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.dpToPx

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

        binding.strings = appContextWrapper.getContext()
        binding.recyclerView.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(
            DividerItemDecoration.DividerItemDecorationBuilder(requireContext()).apply {
                setDivider(appContextWrapper.getContext().divider)
                setHeightResource(R.dimen.list_divider_height)
                setMargins(requireContext().dpToPx(55.0f), requireContext().dpToPx(15.0f))
            }
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.clearText.setOnClickListener(::onClearClicked)
        // Each change of the search text, debounced by 100, starts a new suggestion lookup.
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        binding.searchInput.textChanges()
            .debounce(100)
            .observe(viewLifecycleOwner, ::onSearchTextChanged)

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, data: Any?, position: Int) {
                val prediction = data as AppPlacesPrediction?
                // Nothing is selected when the clicked item carries no prediction
                if (prediction != null) {
                    // Launched in the view model's scope rather than the fragment's, so the
                    // selection is not cancelled when the view goes away.
                    viewModel.viewModelScope.launch(block = SelectPredictionAction(viewModel, prediction, null))
                }
            }
        })

        viewModel.predictions.observe(viewLifecycleOwner, ::notifyPredictionListUpdated)
        viewModel.selectPrediction.observe(viewLifecycleOwner, ::returnResultBackToPickAddressFragment)
        binding.cancel.setOnClickListener { findNavController().navigateUp() }
    }

    private fun onSearchTextChanged(text: String) {
        viewModel.viewModelScope.launch(block = GetPlaceSuggestionsAction(viewModel, text, null))
        // The clear button is shown only while the field holds text.
        binding.clearText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun notifyPredictionListUpdated(list: List<AppPlacesPrediction>?) {
        adapter.submitList(list)
    }

    private fun onClearClicked(view: View?) {
        binding.searchInput.setText("")
    }

    private fun returnResultBackToPickAddressFragment(newLocation: AppPlacesPrediction?) {
        // The flag is stored beside the data so the previous screen can tell a returned place
        // apart from a plain back press. With no previous entry, nothing is stored but the screen
        // still pops.
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(PLACE_RESULT, true)
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(PLACE_RESULT_DATA, newLocation)

        // Popped only after both values are set, so they are present when the previous destination
        // reads them.
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Keys under which the result is left in the previous entry's saved state handle. The
         * reading screen must use the same strings.
         */
        const val PLACE_RESULT = "PLACE_RESULT"
        const val PLACE_RESULT_DATA = "PLACE_RESULT_DATA"
    }
}
