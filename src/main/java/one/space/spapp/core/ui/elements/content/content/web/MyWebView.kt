/*
 * A WebView that configures itself in the constructor: it installs its own page and browser
 * clients, a JavaScript bridge, download forwarding, a transparent background and fixed settings.
 * Every navigation the page starts passes through the client's URL check. Allowed hosts load in
 * this view, tel: and mailto: links go to an external app, and other hosts go to an external
 * viewer. Page events such as progress, finished loads, resources, errors and downloads are passed
 * to an optional LoadNewUrlListener, which can be set at any time because each callback reads it
 * when it fires.
 */
package one.space.spapp.core.ui.elements.content.content.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import one.space.spapp.core.R

/** A custom WebView.
 - Javascript Integration is enabled.
 - Transparent background.
 */
class MyWebView: WebView
{
    // Since this is an Overloaded Subclass of WebView, this Helper Functions are needed
    constructor(context: Context) : this(context, null)
    // Delegates with zero as the default style attribute, so all setup happens only in the
    // three-argument constructor.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        // Page scripts reach the handler as Android.sendToNative(opCode, jsonArgs), and its body
        // does nothing with the call.
        addJavascriptInterface(JavaScriptHandler(context), "Android")

        // The overridden getter below builds a new client object on every call, so the instance
        // installed here is not the one a later read of webViewClient returns.
        webViewClient = getWebViewClient()
        webChromeClient = getWebChromeClient()

        setDownloadListener(
            DownloadListener(
                fun(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long)
                {
                    // The listener is read when each download starts, so the event is dropped if
                    // none is set.
                    loadNewUrlListener?.onDownloadRequested(url, userAgent, contentDisposition, mimetype, contentLength)
                }
            )
        )

        // Make WebView transparent.
        this.setBackgroundColor(Color.TRANSPARENT)

        var webSettings = settings
        // With overview mode and wide viewport off, pages are laid out at the view's own width
        // instead of a desktop-sized viewport.
        webSettings.loadWithOverviewMode = false
        webSettings.useWideViewPort = false
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Cached resources are used even when expired, and the network is contacted only when
        // nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.databaseEnabled = false
        webSettings.setGeolocationEnabled(false)
        webSettings.saveFormData = false
    }

    // Take the focus when touched (down or up).
    override fun onTouchEvent(ev: MotionEvent): Boolean
    {
        // Only press and release request focus. Every event still reaches the base handler, so
        // scrolling and taps behave normally.
        when (ev.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP -> {
                if (!hasFocus()) {
                    requestFocus()
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    interface LoadNewUrlListener
    {
        fun onReceivedError(url: String)
        fun onPageFinished(url: String)
        fun onLoadResource(url: String)
        fun onProgressChanged(progress: Int)
        fun onDownloadRequested(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long)
    }

    // Null until a listener is set, and every forwarding call uses a safe call, so unset means
    // events are ignored.
    internal var loadNewUrlListener: LoadNewUrlListener? = null
    // An empty list disables host filtering entirely.
    private var allowedHosts: List<String> = listOf()

    /** Explicitly allows the following hosts.
     * - Example: "google.com" - allows loading of google.com.
     **/
    fun setAllowedHosts(allowedHosts: List<String>)
    {
        // Copies the caller's list, so later changes to that list do not affect filtering.
        this.allowedHosts = ArrayList(allowedHosts)
    }

    /** Explicitly allows the following hosts.
     * - Example: "google.com" - allows loading of google.com.
     **/
    fun setAllowedHosts(vararg allowedHosts: String)
    {
        this.allowedHosts = ArrayList(allowedHosts.toList())
    }

    private fun getCookies(): String
    {
        val cookieManager = CookieManager.getInstance()
        // Returns the cookie string the shared CookieManager holds for the URL currently shown.
        return cookieManager.getCookie(this.url)
    }

    fun clearCookies()
    {
        // From Lollipop on, the asynchronous removal is used with an empty callback. Older
        // versions use the synchronous call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            CookieManager.getInstance().removeAllCookies {}
        }
        else
        {
            CookieManager.getInstance().removeAllCookie()
        }
    }

    fun clear()
    {
        this.loadUrl("about:blank")
    }

    fun reloadCurrent()
    {
        this.reload()
    }

    fun setLoadNewUrlListener(listen: LoadNewUrlListener)
    {
        this.loadNewUrlListener = listen
    }

    override fun getWebViewClient(): WebViewClient
    {
        return object: WebViewClient()
        {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean
            {
                if (url == null)
                {
                    return true
                }

                // If it is a tel: or mailto: we open it in an external app
                if (
                    url.startsWith("tel:") ||
                    url.startsWith("mailto:")
                )
                {
                    startActivityIfAvailable(view, url)
                    return true
                }

                val uri = Uri.parse(url)
                val host = uri.host

                // The host is explicitly allowed.
                if (allowedHosts.isEmpty() == false && allowedHosts.contains(host))
                {
                    view.loadUrl(url)
                    return true
                }

                // No allowed hosts set: allows everything.
                if (allowedHosts.isEmpty())
                {
                    view.loadUrl(url)
                    return true
                }

                // the user wants to go to a site that he/she is not allowed to go to
                // lets go to android where they can handle it via android apps
                return run {
                    // FLAG_ACTIVITY_NEW_TASK lets the view start an activity from a Context that
                    // may not be an Activity. If nothing can handle the URL, the failure is only
                    // logged and the navigation is still consumed.
                    try
                    {
                        context.startActivity(
                            Intent("android.intent.action.VIEW", Uri.parse(url)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    }
                    catch (e: ActivityNotFoundException)
                    {
                        Log.e(TAG, "No activity found to handle the URL.", e)
                    }
                    true
                }
            }

            override fun onLoadResource(view: WebView, url: String)
            {
                super.onLoadResource(view, url)
                loadNewUrlListener?.onLoadResource(url)
            }

            override fun onPageFinished(view: WebView, url: String)
            {
                loadNewUrlListener?.onPageFinished(url)
            }

            /**
             * Every certificate error cancels the load. A message is logged only for the six
             * recognised error codes.
             */
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError)
            {
                val message: String?

                when (error.getPrimaryError())
                {
                    SslError.SSL_DATE_INVALID -> message = "The certificate date is invalid."
                    SslError.SSL_EXPIRED -> message = "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                    SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                    SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                    SslError.SSL_INVALID -> message = "A generic certificate error occurred."
                    else -> message = null
                }

                if (message != null)
                {
                    Log.e(TAG, message)
                }
                handler.cancel()
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String)
            {
                // Replaces the error page with empty content before the listener is told which URL
                // failed.
                view.loadData("", null, "")
                loadNewUrlListener?.onReceivedError(failingUrl)
            }
        }
    }

    override fun getWebChromeClient(): WebChromeClient
    {
        return object: WebChromeClient()
        {
            override fun onProgressChanged(view: WebView, newProgress: Int)
            {
                super.onProgressChanged(view, newProgress)
                // Forwards progress values as reported by WebView, which range from 0 to 100.
                loadNewUrlListener?.onProgressChanged(newProgress)
            }

            override fun onShowFileChooser(mWebView: WebView, filePathCallback: ValueCallback<Array<Uri?>?>, fileChooserParams: FileChooserParams): Boolean
            {
                // Returns true without calling filePathCallback, so no file is delivered to the
                // page from here.
                return true
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String)
            {
            }
        }
    }

    // Queries the package manager before starting the activity, so a missing handler shows a
    // message instead of throwing.
    fun startActivityIfAvailable(view: WebView, url: String)
    {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)

        // an app can handle the intent
        if (resolveInfo.size > 0)
        {
            context.startActivity(intent)
        }
        // no app can handle it, so we show the error
        else
        {
            // The snackbar text includes the URL, is allowed five lines and stays until it times
            // out or OK dismisses it.
            val snackbar = Snackbar.make(view as View, context.getString(R.string.spApp_core_intent_type_not_supported, url), Snackbar.LENGTH_LONG)
            snackbar.setLines(5)
            snackbar.setAction(R.string.common_ok) {
                snackbar.dismiss() }
                .show()
        }
    }

    private fun Snackbar.setLines(lines: Int)
    {
        // Reaches Material's internal snackbar text view to raise its line limit so long URLs are
        // not cut after the default lines.
        this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = lines
    }

    /**
     * Manually inject CSS rules into the webview.
     *
     * @param webView The WebView to inject the CSS to
     * @param cssRules The css rules to inject
     */
    internal fun injectCssIntoWebView(webView: WebView, vararg cssRules: String)
    {
        // Builds a javascript: URL that runs in the current page, so it has to be called after the
        // page has loaded to affect that document.
        val builder = StringBuilder()
        builder.append("javascript:")
        // customSheet is created once as a page global, backed by an empty style element in head,
        // and reused on later calls within the same document.
        builder.append("if (typeof(document.head) != 'undefined' && typeof(customSheet) == 'undefined') {")
        builder.append("var customSheet = (function() {var style = document.createElement(\"style\");style.appendChild(document.createTextNode(\"\"));document.head.appendChild(style);return style.sheet;})();}")
        builder.append("if (typeof(customSheet) != 'undefined') {")

        // Add each css rule.
        for ((index, value) in cssRules.withIndex())
        {
            // Escape the rule for the single-quoted JavaScript string.
            val escapedRule = value.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n")
            // Each rule is inserted at its position in the call. Rules "a{}" and "b{}" become
            // indexes 0 and 1, but a second call inserts at 0 again and places its rules ahead of
            // the earlier ones.
            builder.append("customSheet.insertRule('").append(escapedRule).append("', ").append(index).append(");")
        }

        builder.append("}")
        webView.loadUrl(builder.toString())
    }

    override fun onCheckIsTextEditor(): Boolean
    {
        // Reporting a text editor lets the input method treat this view as editable, so the soft
        // keyboard can attach to inputs in the page.
        return true
    }

    private inner class JavaScriptHandler(internal var context: Context) {
        /**
         * The annotation makes only this method reachable from JavaScript through the "Android"
         * object.
         */
        @JavascriptInterface
        fun sendToNative(opCode: String, jsonArgs: String) {
            // Messages from JavaScript are currently ignored.
        }
    }

    companion object
    {
        // Resolves to the class's simple name, which is used as the tag for the log calls above.
        private val TAG = MyWebView::class.java.simpleName
    }
}
