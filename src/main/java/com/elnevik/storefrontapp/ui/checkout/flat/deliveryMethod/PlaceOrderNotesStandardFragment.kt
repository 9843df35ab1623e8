/*
 * Renders a collapsible note input that opens collapsed and mirrors its debounced text into the
 * current navigation entry's SavedStateHandle under the key "note". The title row toggles the
 * panel, and focus-aware touch handling keeps the enclosing parent from taking the field's own
 * scrolling.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.base.StateFragment
import app.databinding.ExpandableNoteBinding
import com.elnevik.storefrontapp.data.remote.ValidationException
import app.extensions.debounce
import app.extensions.textChanges

class PlaceOrderNotesStandardFragment : StateFragment() {

    private lateinit var binding: ExpandableNoteBinding

    companion object {
        const val PLACE_ORDER_NOTE = "note"
    }

    fun toggleNoteExpanded(view: View?) {
        // Null is read as false, so toggling from an unset state opens the panel.
        binding.setIsExpanded(!(binding.mIsExpanded ?: false))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExpandableNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        // The panel starts collapsed, and the user opens it through the title row.
        binding.setIsExpanded(false)
        binding.note.textChanges().debounce(200).observe(viewLifecycleOwner) {
            // Each debounced value overwrites the previous one under the same key, so readers see
            // only the latest text.
            NavHostFragment.findNavController(this@PlaceOrderNotesStandardFragment).currentBackStackEntry?.savedStateHandle?.set(PLACE_ORDER_NOTE, it)
        }
        binding.layoutTitle.setOnClickListener { toggleNoteExpanded(it) }
        binding.note.setOnTouchListener { v, event ->
            if (binding.note.hasFocus()) {
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                // A scroll-type event hands control back to the parent and is consumed here.
                if (event?.action == MotionEvent.ACTION_SCROLL) {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }

            return@setOnTouchListener false
        }
    }


    fun showNoteError(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        // Reacts only to the NOTE_TOO_LONG entry; other validation keys are ignored.
        binding.setShowRequiredTxt(
            errors?.containsKey(ValidationException.EnumFormValidation.NOTE_TOO_LONG))
    }

}
