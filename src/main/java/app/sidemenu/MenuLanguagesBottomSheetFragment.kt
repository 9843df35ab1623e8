/*
 * Bottom sheet for choosing between English and Arabic. onViewCreated checks the radio button for
 * the current default locale and sends clicks from all four option views to onClick. There,
 * tapping the option for the language already in use just dismisses, and any other tap notifies
 * the listener first.
 */
package app.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetFragment
import app.databinding.BottomSheetMenuLanguagesBinding
import com.makane.pizzasqrd.R
import java.util.Locale

class MenuLanguagesBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * If this is never called, every click only dismisses the sheet.
     */
    fun setListener(listener: LanguageSelectionListener) {
        this.listener = listener
    }

    private var listener: LanguageSelectionListener? = null

    interface LanguageSelectionListener {
        fun onLanguageSelected()
    }

    /**
     * For example, with default language "en", tapping radioEnglish returns early without
     * notifying, while tapping txtArabic falls through to the listener.
     */
    override fun onClick(view: View?) {
        if (Locale.getDefault().language == "ar") {
            if (view?.id == binding.txtArabic.id) {
                dismissAllowingStateLoss()
                return
            } else if (view?.id == binding.radioArabic.id) {
                dismissAllowingStateLoss()
                return
            }
        }
        if (Locale.getDefault().language == "en") {
            if (view?.id == binding.txtEnglish.id) {
                dismissAllowingStateLoss()
                return
            } else if (view?.id == binding.radioEnglish.id) {
                dismissAllowingStateLoss()
                return
            }
        }
        // Also reached for every click when the default language is neither "ar" nor "en". The
        // listener gets no indication of which option was tapped.
        listener?.onLanguageSelected()
        dismissAllowingStateLoss()
    }

    /**
     * Assigned in onCreateView; onViewCreated and onClick read it, so reading it earlier throws.
     */
    private lateinit var binding: BottomSheetMenuLanguagesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_menu_languages, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        // Any language other than "ar" checks the English radio.
        if (Locale.getDefault().language == "ar") {
            binding.radioArabic.isChecked = true
        } else {
            binding.radioEnglish.isChecked = true
        }
        binding.txtEnglish.setOnClickListener(this)
        binding.txtArabic.setOnClickListener(this)
        binding.radioEnglish.setOnClickListener(this)
        binding.radioArabic.setOnClickListener(this)
    }

    companion object {
        const val TAG = "MenuLanguagesBottomSheetFragment"
    }
}
