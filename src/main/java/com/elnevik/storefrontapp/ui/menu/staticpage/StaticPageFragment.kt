/*
 * Shows a static HTML page in a WebView. Content comes from the navigation arguments: either a
 * page object with its own title, or the about-us text shown under the about-us title. loadContent
 * wraps it in a styled document loaded against the android_res base URL. Every tapped link is kept
 * out of the WebView and sent to the dialer or to openUrl.
 */
package com.elnevik.storefrontapp.ui.menu.staticpage

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.EnumTypography
import app.databinding.WebContentBinding
import app.util.DateFormatter
import java.util.Locale
import app.sidemenu.MenuLanguagesBottomSheetFragment.LanguageSelectionListener
import staticpage.StaticPageFragmentArgs

class StaticPageFragment : StateFragment(), LanguageSelectionListener {
    override fun onLanguageSelected() {
        requestSkip()
    }

    private lateinit var viewBinding: WebContentBinding

    val args: StaticPageFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = WebContentBinding.inflate(inflater, container, false)
        return viewBinding.getRoot()
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.toolbarLayout.btnAction.visibility = View.GONE

        // The client is set before loadContent starts the load, so its page-finished and link
        // callbacks apply to that first load.
        viewBinding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                try {
                    // The root is made visible only once the page has finished, and any exception
                    // from doing so is ignored.
                    viewBinding.getRoot().visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString().removePrefix("file:///android_res/")
                // tel: is removed before matching, so both tel:+123456789 and a bare +123456789
                // reach callPhone without the scheme.
                if (Patterns.PHONE.matcher(url.removePrefix("tel:")).matches()) {
                    DateFormatter.dial(this@StaticPageFragment, url.removePrefix("tel:"))
                } else {
                    DateFormatter.openLink(this@StaticPageFragment, url)
                }
                // Returning true stops the WebView from navigating itself, so the static page
                // stays on screen.
                return true
            }
        })

        viewBinding.webview.getSettings().setJavaScriptEnabled(true)

        // If the content is null in either branch, nothing is loaded and the WebView stays empty.
        if (args.page == null) {
            viewBinding.toolbarLayout.setTitle(getString(R.string.about_us))

            args.aboutUsText?.let {
                loadContent(it, appContextWrapper.typography)
            }
        } else {
            viewBinding.toolbarLayout.setTitle(args.page?.title)
            args.page!!.content?.let {
                loadContent(it, appContextWrapper.typography)
            }
        }

        // Loading is cleared as soon as the load starts, not when onPageFinished runs.
        onLoadingChanged(false)
        viewBinding.toolbarLayout.btnBack.setOnClickListener { requestBack() }
    }

    // Wraps the page content in an HTML document styled with the app font, text colour and direction.
    fun loadContent(pageContent: String, typography: EnumTypography) {
        viewBinding.webview.setBackgroundColor(Color.TRANSPARENT)

        // Only an Arabic default locale gives right-to-left text; every other language gets ltr.
        val direction = if (Locale.getDefault().getLanguage() == "ar") "rtl" else "ltr"
        // Alpha is masked off and the hex is padded to six digits. For example, 0xFF0000FF masks
        // to 0xFF, prints as ff and pads to #0000ff.
        val colorString =
            "#" + Integer.toHexString(appContextWrapper.colorScheme.textColor and 0x00ffffff)
                .padStart(6, '0')

        var htmlData = "<html>" +
                "<head>" +
                "<style type='text/css'>" +
                "@font-face {" +
                "font-family: " + typography.apiKey() + "; " +
                "src: url('" + typography.fontPath() + "')" +
                "} " +
                "body {" +
                "font-family: " + typography.apiKey() + ";" +
                "font-size: normal; " +
                "color: " + colorString + "; " +
                "margin: 0; " +
                "padding: 0; " +
                "direction: " + direction + ";" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" + pageContent + "</body>" +
                "</html>"

        // This base URL is what lets the font url from typography.fontPath() and relative links
        // resolve under android_res.
        viewBinding.webview.loadDataWithBaseURL(
            "file:///android_res/",
            htmlData,
            "text/html",
            "UTF-8",
            null
        )
    }
}
