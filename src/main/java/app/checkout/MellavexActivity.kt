package app.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

/**
 * Mellavex hosted payment page: posts POST_DATA to PAYMENT_URL in a web view; when the gateway
 * redirects back with the result of the transaction (result, TranId), that result is handed back
 * to the checkout as JSON in the MESSAGE extra.
 */
class MellavexActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onPageUrl(request.url)

            override fun onPageFinished(view: WebView, url: String?) {
                url?.let { onPageUrl(Uri.parse(it)) }
            }
        }
        val url = intent.getStringExtra("PAYMENT_URL") ?: return finish()
        val postData = intent.getStringExtra("POST_DATA") ?: ""
        webView.postUrl(url, postData.toByteArray())
    }

    private fun onPageUrl(uri: Uri): Boolean {
        val names = if (uri.isHierarchical) uri.queryParameterNames else emptySet()
        val resultName = names.firstOrNull { it.equals("result", ignoreCase = true) } ?: return false
        val message = JSONObject().apply {
            put("result", uri.getQueryParameter(resultName))
            put("TranId", names.firstOrNull { it.equals("TranId", ignoreCase = true) }?.let { uri.getQueryParameter(it) } ?: "")
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("MESSAGE", message.toString()))
        finish()
        return true
    }
}
