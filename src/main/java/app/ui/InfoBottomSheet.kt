/*
 * Shows a bottom sheet with a title and an HTML-formatted info text, both taken from the arguments
 * that newInstance stores and bound in onCreateView. onViewCreated applies the color scheme again
 * and makes the handle view dismiss the sheet.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.databinding.SectionHeaderBinding
import com.makane.pizzasqrd.R

class InfoBottomSheet : BaseBottomSheetFragment() {

    private lateinit var viewBinding: SectionHeaderBinding

    companion object {
        const val TAG = "InfoBottomSheet"

        private const val ARG_INFO = "ARG_INFO"
        private const val ARG_TITLE = "ARG_TITLE"

        fun newInstance(title: String, info: String): InfoBottomSheet {
            val infoBottomSheet = InfoBottomSheet()
            val args = Bundle()

            args.putString(ARG_INFO, info)
            args.putString(ARG_TITLE, title)

            infoBottomSheet.arguments = args

            return infoBottomSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // appContextWrapper is not declared in this class, so it is inherited from
        // BaseBottomSheetFragment.
        viewBinding = SectionHeaderBinding.inflate(inflater, container, false)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        arguments?.let {
            viewBinding.setTitle(it.getString(ARG_TITLE))
            // From API 24 (N) on, the flag form of Html.fromHtml is used, which separates the
            // contents of div elements from the surrounding text with a line break. Older releases
            // only have the one-argument form.
            viewBinding.setInfo(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                it.getString(ARG_INFO),
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
            ) else Html.fromHtml(it.getString(ARG_INFO)))
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reapplies the same scheme set in onCreateView, now that the view exists.
        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewBinding.viewHandle.setOnClickListener { dismiss() }
    }
}
