/*
 * Hosts a card-entry form as HTML inside a WebView and starts payment submission through it. On
 * construction, styled XML attributes are read into public style fields and the layout holding the
 * WebView is inflated. load(...) then packs those fields with the session id and country code into
 * a PaymentCardViewConfig, renders HTML from it, and loads that HTML into the WebView along with a
 * JavaScript bridge named "Android". pay(...) gives that bridge the activity, request, language
 * and callback, then calls the page's submit() function, so load must run before pay. Touches on
 * the WebView pass through a GestureDetector that only tracks whether the current gesture is a
 * double tap.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.cybefen.sdk.R
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.MFInitiateSessionResponse
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.utils.ErrorsEnum
import com.cybefen.sdk.views.MFResult

/**
 * The view is its own gesture, double-tap and touch listener, so every callback below updates the
 * single doubleTab flag.
 */
class MFPaymentCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener,
    View.OnTouchListener, GestureDetector.OnDoubleTapListener {

    /**
     * Set by onDoubleTap and onDoubleTapEvent and cleared by every other gesture callback; onTouch
     * returns it, so a touch is consumed only while it belongs to a double tap.
     */
    private var doubleTab: Boolean = false
    /**
     * Recycled at the end of obtainAttributes, once every attribute has been copied into a field.
     */
    private lateinit var typedArray: TypedArray

    /**
     * The four color fields hold ARGB ints, which default to the library color resources when the
     * attribute is absent.
     */
    var inputColor: Int = 0

    var labelColor: Int = 0

    var errorColor: Int = 0

    var borderColor: Int = 0

    /**
     * Holds a height in dp rather than pixels, derived by getCardHeight from the view's own
     * layout_height.
     */
    var cardHeight: Int = 0
    /**
     * These initial values are overwritten in init; the attribute fallbacks 14, 1 and 8 are raw
     * pixel counts, not dp.
     */
    var fontSize: Int = 0
    var borderWidth: Int = 1
    var borderRadius: Int = 8
    /**
     * Hints and labels stay null when the attribute is missing and are passed to the config
     * unchanged.
     */
    var cardHolderNameHint: String? = null
    var cardNumberHint: String? = null
    var expiryDateHint: String? = null
    var cvvHint: String? = null
    var cardHolderNameLabel: String? = null
    var cardNumberLabel: String? = null
    var expiryDateLabel: String? = null
    var cvvLabel: String? = null
    var showLabels: Boolean = true

    /**
     * Assigned only in showPaymentCardWebView, so onTouchEvent needs load() to have run first.
     */
    private lateinit var gd: GestureDetector

    private val TAG = "MFPaymentCardView"

    /** The WebView of view_payment_card, inflated into this layout in init. */
    private val webView: WebView get() = findViewById(R.id.webView)
    /**
     * Null until load(); before that, the safe-call setters in pay do nothing.
     */
    private var webAppInterface: WebAppInterface? = null

    init {
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFPaymentCardView)

        // colors
        inputColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_inputColor,
            ContextCompat.getColor(context, R.color.paymentCardViewTextColor)
        )

        labelColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_labelColor,
            ContextCompat.getColor(context, R.color.paymentCardViewTextColor)
        )

        errorColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_errorColor,
            ContextCompat.getColor(context, R.color.paymentCardViewValidateTextColor)
        )

        borderColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_borderColor,
            ContextCompat.getColor(context, R.color.paymentCardViewBorderColor)
        )

        // Reads from a second typed array over the layout attributes, because layout_height is not
        // part of the MFPaymentCardView styleable.
        cardHeight = getCardHeight(context, attrs)

        fontSize = typedArray.getDimensionPixelSize(
            R.styleable.MFPaymentCardView_fontSize,
            14
        )
        borderWidth = typedArray.getDimensionPixelSize(
            R.styleable.MFPaymentCardView_borderWidth,
            1
        )
        borderRadius = typedArray.getDimensionPixelSize(
            R.styleable.MFPaymentCardView_borderRadius,
            8
        )

        cardHolderNameHint = typedArray.getString(R.styleable.MFPaymentCardView_cardHolderNameHint)
        cardNumberHint = typedArray.getString(R.styleable.MFPaymentCardView_cardNumberHint)
        expiryDateHint = typedArray.getString(R.styleable.MFPaymentCardView_expiryDateHint)
        cvvHint = typedArray.getString(R.styleable.MFPaymentCardView_cvvHint)

        cardHolderNameLabel =
            typedArray.getString(R.styleable.MFPaymentCardView_cardHolderNameLabel)
        cardNumberLabel = typedArray.getString(R.styleable.MFPaymentCardView_cardNumberLabel)
        expiryDateLabel = typedArray.getString(R.styleable.MFPaymentCardView_expiryDateLabel)
        cvvLabel = typedArray.getString(R.styleable.MFPaymentCardView_cvvLabel)

        showLabels = typedArray.getBoolean(R.styleable.MFPaymentCardView_showLabels, true)
        typedArray.recycle()

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the view_payment_card children become children of this
        // LinearLayout, which lets webView find its WebView.
        layoutInflater.inflate(R.layout.view_payment_card, this, true)
    }

    private fun showPaymentCardWebView(url: String) {
        // JavaScript must be enabled for both the generated page and the javascript:submit() call
        // in pay; DOM storage is turned on alongside it.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        webView.webViewClient = WebViewCallback()
        // Passing true also clears disk-cached files, so every load starts with no cached
        // resources.
        webView.clearCache(true)

        // Disable long click on Android  WebView
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false

        // make touch listener to call onDoubleTap()
        gd = GestureDetector(this)
        webView.setOnTouchListener(this)

        webAppInterface = WebAppInterface(context)
        // Page scripts reach this object as window.Android, and pay later fills in this same
        // instance.
        webView.addJavascriptInterface(webAppInterface!!, "Android")

        // The parameter named url holds the whole HTML document from generateHTML. Base64 with the
        // "base64" encoding argument lets characters such as # or % pass through loadData without
        // percent-escaping.
        val html = url
        val encodedHtml =
            Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
        webView.loadData(encodedHtml, "text/html", "base64")
    }

    fun load(mMFInitiateSessionResponse: MFInitiateSessionResponse) {
        // colors are passed as hex strings without the alpha byte
        val paymentCardViewConfig = PaymentCardViewConfig(
            mMFInitiateSessionResponse.sessionId,
            mMFInitiateSessionResponse.countryCode,
            Integer.toHexString(inputColor or -0x1000000).removeRange(0, 2),
            Integer.toHexString(labelColor or -0x1000000).removeRange(0, 2),
            Integer.toHexString(errorColor or -0x1000000).removeRange(0, 2),
            Integer.toHexString(borderColor or -0x1000000).removeRange(0, 2),
            cardHeight,
            fontSize,
            borderWidth,
            borderRadius,
            cardHolderNameHint,
            cardNumberHint,
            expiryDateHint,
            cvvHint,
            cardHolderNameLabel,
            cardNumberLabel,
            expiryDateLabel,
            cvvLabel,
            showLabels
        )

        val url = HtmlPage(context).generateHTML(paymentCardViewConfig)
        showPaymentCardWebView(url)
    }

    /**
     * Only logs page lifecycle and error events under TAG and otherwise keeps WebViewClient's
     * default handling; nothing from here reaches pay's callback.
     */
    inner class WebViewCallback : WebViewClient() {

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            Log.i(TAG, "onReceivedError2: $error")
        }

        override fun onReceivedHttpError(
            view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Log.i(TAG, "onReceivedHttpError: $errorResponse")
        }

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?,
        ) {
            super.onReceivedSslError(view, handler, error)
            Log.i(TAG, "onReceivedSslError1: $error")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.i(TAG, "onPageStarted: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.i(TAG, "onPageFinished: $url")
        }

        @Suppress("OverridingDeprecatedMember", "DEPRECATION")
        override fun onReceivedError(
            view: WebView?, errorCode: Int, description: String?, failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * Returning false leaves the event unhandled by the detector; only the flag records the double
     * tap.
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        doubleTab = true
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        doubleTab = true
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onDown(e: MotionEvent?): Boolean {
        doubleTab = false
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        doubleTab = false
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        doubleTab = false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        doubleTab = false
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
        doubleTab = false
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        doubleTab = false
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        doubleTab = false
        return false
    }

    /**
     * Sends each WebView touch through the detector first, so doubleTab is current. Returning true
     * stops the event from reaching the WebView's own touch handling.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        onTouchEvent(event)
        return doubleTab
    }

    /**
     * Also feeds touches on this layout itself to the detector; the result is whatever the
     * detector reports.
     */
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        return gd.onTouchEvent(motionEvent)
    }

    private fun getCardHeight(context: Context, attributeSet: AttributeSet?): Int {
        // With no layout_height at all, height keeps DEFAULT_CARD_HEIGHT.
        val a = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LinearLayoutCompat_Layout
        )
        var height = DEFAULT_CARD_HEIGHT
        // An exact size such as 660px at density 3.0 gives 220 dp. A non-dimension value such as
        // match_parent makes getDimension throw, and the catch keeps DEFAULT_CARD_HEIGHT.
        try {
            // layout height converted from pixels to dp
            if (a.hasValue(R.styleable.LinearLayoutCompat_Layout_android_layout_height))
            height =
                (a.getDimension(
                    R.styleable.LinearLayoutCompat_Layout_android_layout_height,
                    ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
                ) / context.resources.displayMetrics.density).toInt()
        } catch (e: Exception) {
        }
        a.recycle()
        return height
    }

    /**
     * Requests that already carry a paymentMethodId are rejected at once with a Fail result and an
     * empty invoice id, before the WebView is touched. In every other case, callBack goes only to
     * the bridge.
     */
    fun pay(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        callBack: ((invoiceId: String?, it: MFResult<MFGetPaymentStatusResponse>) -> Unit)
    ) {
        if (request.paymentMethodId != null) {
            val error = ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR
            val mfError = MFError(error.statusCode, error.errorMessage)
            callBack.invoke("", MFResult.Fail(mfError))
            return
        }

        // All four values must be stored on the bridge before submit() runs in the page below.
        webAppInterface?.activity = activity
        webAppInterface?.request = request
        webAppInterface?.apiLang = apiLang
        webAppInterface?.callBack = callBack

        // A javascript: URL runs submit() inside the page already loaded by load(), instead of
        // navigating to a new page.
        webView.loadUrl("javascript:submit()")
    }

    companion object {
        /**
         * A dp value, used whenever layout_height cannot be read as a dimension.
         */
        private const val DEFAULT_CARD_HEIGHT = 220
    }

}
