// Stands in for HtmlTextView (org.sufficientlysecure:html-textview): a TextView that shows HTML.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    fun setHtml(html: String) = setHtml(html, null)

    fun setHtml(html: String, imageGetter: Html.ImageGetter?) {
        // Unlike the library's setHtml, no tag handler of its own and no link movement method are
        // set.
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
    }
}
