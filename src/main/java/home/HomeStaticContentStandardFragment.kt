/*
 * Shows static content in a WebView from one of two fragment arguments: a slug, which asks
 * HomeContentViewModel for the page content, or a plain URL, which is loaded directly only when no
 * slug is given. Content emitted by the view model's staticPageContent is wrapped in an HTML page
 * that carries the app font, the primary color and the text direction. That page is loaded with a
 * base URL under android_res so the font path can resolve. The slug request is repeated on every
 * onResume and whenever hideStateLayout is called.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.StaticContentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.products.adapter.HomeContentViewModel
import java.util.Locale

class HomeStaticContentStandardFragment : StateFragment() {
    private lateinit var viewBinding: StaticContentBinding
    private val viewModel: HomeContentViewModel by viewModel()

    private var url: String? = null
    private var slug: String? = null
    fun getHomeViewModel() = viewModel
    override fun getScreenViewModel(): BaseViewModel {
        return getHomeViewModel()
    }

    /**
     * Requests the page by slug again when the state layout is hidden; with no slug it does
     * nothing.
     */
    override fun hideStateLayout() {
        slug?.let {
            getHomeViewModel().getStaticPageBySlug(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are read once here and either may be null; in onViewCreated a non-null
        // slug takes priority over the url.
        slug = arguments?.getString(SLUG, null)
        url = arguments?.getString(URL, null)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = StaticContentBinding.inflate(inflater, container, false)
        return viewBinding.rootView
    }

    override fun onResume() {
        super.onResume()
        slug?.let { getHomeViewModel().getStaticPageBySlug(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Color 0 is fully transparent, so the fragment's own background shows behind the page.
        viewBinding.webview.setBackgroundColor(0)
        viewBinding.webview.settings.apply {
            allowContentAccess = true
            allowFileAccess = true
        }
        viewBinding.webview.webViewClient = PassThroughWebViewClient()
        url?.let {
            if (slug == null)
                viewBinding.webview.loadUrl(it)
        }
        getHomeViewModel().staticPageContent
                .observe(viewLifecycleOwner, {
                    loadStyledContent(it)
                })
    }

    class PassThroughWebViewClient : WebViewClient() {
        /**
         * Returning false lets the WebView load each link it navigates to itself, rather than
         * passing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }
    }

    // Wraps the HTML body with the store font, primary text color and the text direction of the current language.
    private fun loadStyledContent(content: String) {
        val typography = appContextWrapper.typography
        val locale = Locale.getDefault()
        // Only Arabic gets right-to-left; every other language is laid out left-to-right.
        val dir = if (locale.language == "ar") "rtl" else "ltr"
        // The mask drops the alpha byte so the hex has six digits; for example, 0xFF1E88E5 becomes
        // #1e88e5.
        val color = String.format(Locale.US, "#%06x",
                appContextWrapper.colorScheme.primaryColor and 0x00ffffff)
        val styledContent = StringBuilder()
                .append("<html>")
                .append("<head><style type='text/css'>")
                .append("@font-face {font-family: ${typography.apiKey()}; src: url('${typography.fontPath()}')} ")
                .append("body {")
                .append("font-family: ${typography.apiKey()};")
                .append("font-size: normal;")
                .append(" color: $color;")
                .append(" direction: $dir;}")
                .append("</style></head>")
                .append("<body>$content</body>")
                .append("</html>")
                .toString()
        viewBinding.webview.loadDataWithBaseURL("file:///android_res/", styledContent, "text/html", "UTF-8", null)

    }

    companion object {
        private const val URL = "url"
        private const val SLUG = "slug"
        const val TAG = "HomeStaticContentStandardFragment"
    }
}
