/*
 * Shows a bottom sheet where the user searches for and picks a country. The view model's country
 * list feeds the injected CountryAdapter, and the debounced search text drives the view model's
 * filter. A tap records the choice in the view model and then passes it to
 * onSelectCountryListener. The fragment also watches the keyboard, so closing the keyboard removes
 * focus from the search field.
 */
package app.auth.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.base.BaseBottomSheetFragment
import app.base.BaseListAdapter
import app.databinding.FragmentSelectCountryBinding
import app.extensions.debounce
import app.extensions.textChanges
import app.keyboard.KeyboardLayoutListener
import app.keyboard.LayoutListenerRegistrar
import app.keyboard.LifecycleCleanupCallbacks
import app.keyboard.WindowResizeHelper
import app.util.UiHelper
import com.elnevik.storefrontapp.data.auth.models.Country
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCountryFragment : BaseBottomSheetFragment() {
    companion object {
        const val INITIAL_POSITION = 0
    }

    private lateinit var binding: FragmentSelectCountryBinding
    /**
     * The caller sets this before a tap happens. While it is null, a tap still reaches
     * viewModel.selectCountry but notifies no one else.
     */
    var onSelectCountryListener: ((Country) -> Unit)? = null
    private val viewModel: SelectCountryCodeViewModel by viewModel()

    private val adapter: CountryAdapter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setColorScheme(appContextWrapper.colorScheme)
            recyclerView.adapter = adapter
            // The list takes 75% of the screen height, computed with integer division. For
            // example, a 2000 px screen gives 2000 - 500 = 1500, and a 1999 px screen gives 1999 -
            // 499 = 1500.
            recyclerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (UiHelper.getScreenHeight(requireActivity())
                        - ((UiHelper.getScreenHeight(requireActivity()) * 25) / 100))
            )
        }
        viewModel.countries.observe(viewLifecycleOwner, {
            // Each emitted list replaces the adapter's items, so the latest emission wins.
            adapter.clearAsync()
            adapter.setItems(it)
        })
        // Debounce search input changes by 300 ms
        binding.searchInput
            .textChanges()
            .debounce(300L)
            .observe(viewLifecycleOwner, {
                // This runs only after the text has stayed unchanged for 300 ms. Typing "jor"
                // quickly therefore filters once rather than three times.
                viewModel.filterCountries(it)
            })
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Country> {
            override fun onItemClick(view: View, item: Country?, position: Int) {
                // Null items are ignored, so neither the view model nor the listener ever receives
                // them.
                item?.let {
                    viewModel.selectCountry(it)
                    onSelectCountryListener?.invoke(it)
                }
            }
        })
        // Listen for keyboard visibility changes; the listener is removed when this fragment's view is destroyed
        val activity = requireActivity()
        val window = activity.window
        // In Kotlin, infix and binds tighter than !=, so the masked adjust mode is tested against
        // all the ADJUST_NOTHING bits. When they are all set, the call throws
        // IllegalArgumentException, because the window would never resize for the keyboard.
        require(
            window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        val activityRoot = WindowResizeHelper.getActivityRoot(activity)
        // Only a closing keyboard clears focus from the search field. Opening it changes nothing.
        val layoutListener = KeyboardLayoutListener(activity) { isOpen ->
            if (!isOpen) binding.searchInput.clearFocus()
        }
        // The listener is attached to the activity root, not to this fragment's view, so it sees
        // layout passes of the whole window.
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val registrar = LayoutListenerRegistrar(activity, layoutListener)
        val cleanupCallbacks = LifecycleCleanupCallbacks(registrar, activity, activity)
        activity.application.registerActivityLifecycleCallbacks(cleanupCallbacks)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                activityRoot.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                activity.application.unregisterActivityLifecycleCallbacks(cleanupCallbacks)
            }
        })
    }
}
