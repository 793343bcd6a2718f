// Stands in for HtmlHttpImageGetter (org.sufficientlysecure:html-textview): loads <img> sources over HTTP into the text.
package org.sufficientlysecure.htmltextview

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.widget.TextView
import java.net.URL

class HtmlHttpImageGetter(private val textView: TextView?) : Html.ImageGetter {

    /** Empty until the image arrives, then the picture at its own size (capped to the view width). */
    private class UrlDrawable : DrawableWrapper(ColorDrawable(0)) {
        override fun draw(canvas: Canvas) = drawable?.draw(canvas) ?: Unit
    }

    override fun getDrawable(source: String): Drawable {
        val result = UrlDrawable()
        val view = textView ?: return result
        Thread {
            val bitmap = try {
                URL(source).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            } ?: return@Thread
            view.post {
                val picture = BitmapDrawable(view.resources, bitmap)
                val width = if (view.width > 0) minOf(bitmap.width, view.width) else bitmap.width
                val height = bitmap.height * width / bitmap.width.coerceAtLeast(1)
                picture.setBounds(0, 0, width, height)
                result.drawable = picture
                result.setBounds(0, 0, width, height)
                // Setting the same text again lays it out with the image's new size.
                view.text = view.text
            }
        }.start()
        return result
    }
}
