/*
 * Shows a list of intro pages in a RecyclerView, inflating the same page layout for every item and
 * handing each page plus the current image-loading callback to its view holder. Callers replace
 * the whole list with set, or report single-page changes with replaceItem or refreshItemAt, which
 * both pass a non-null change payload.
 */
package one.space.bsw_yachteinrichter_android.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import one.space.bsw_yachteinrichter_android.R
import one.space.bsw_yachteinrichter_android.model.IntroPage

class IntroPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at each bind, so a listener assigned later reaches only pages bound after that.
     */
    var onLoadImageListener : ((page: IntroPage, imageView: AppCompatImageView) -> Unit)? = null
    private val pages = ArrayList<IntroPage>()

    fun set(items: List<IntroPage>) {
        pages.clear()
        pages.addAll(items)
        this.notifyDataSetChanged()
    }

    fun replaceItem(item: IntroPage) {
        // Matches by IntroPage equality, so an item equal to no stored page is silently ignored.
        val position = this.pages.indexOf(item)
        if (position != -1) {
            pages[position] = item
            this.notifyItemChanged(position, Object())
        }
    }

    fun refreshItemAt(index: Int) {
        if ((index in 0 until pages.size)) {
            this.notifyItemChanged(index, Object())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroPageViewHolder =
        IntroPageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_intro_page, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list bind nothing instead of throwing.
        val page = pages.getOrNull(position) ?: return
        (holder as? IntroPageViewHolder)?.onBind(page, onLoadImageListener)
    }

    override fun getItemCount(): Int = pages.size

    val count get() = pages.size
}
