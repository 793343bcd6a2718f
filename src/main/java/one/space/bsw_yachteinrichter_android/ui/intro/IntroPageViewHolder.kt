/*
 * Binds one intro page into its row: title and text are set directly, and the image is left to an
 * optional listener that gets the page and the image view.
 */
package one.space.bsw_yachteinrichter_android.ui.intro

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import one.space.bsw_yachteinrichter_android.R
import one.space.bsw_yachteinrichter_android.model.IntroPage

class IntroPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun onBind(page: IntroPage, onLoadImageListener: ((page: IntroPage, imageView: AppCompatImageView) -> Unit)?) {
        itemView.findViewById<TextView>(R.id.introPageTitle).text = page.title
        itemView.findViewById<TextView>(R.id.introPageText).text = page.text
        // When the listener is null nothing is done to the image view, so it keeps whatever it
        // last showed.
        onLoadImageListener?.invoke(page, itemView.findViewById(R.id.introPageImage))
    }
}
