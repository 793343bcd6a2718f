/*
 * Supplies RecyclerView rows for a document's pages, one row per Page in a list that setItems
 * replaces as a whole. Each row is bound by PageListViewHolder, which reads documentContainer and
 * onClickListener back from this adapter.
 */
package one.space.networking.ui.asset.p2f.ui.overview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.document.Page

class PageListAdapter(
  context: Context,
  internal val documentContainer: DocumentContainer
) :
  RecyclerView.Adapter<PageListViewHolder>() {
  private val inflater: LayoutInflater = LayoutInflater.from(context)
  private val itemList: ArrayList<Page> = arrayListOf()
  var onClickListener: ((item: Page) -> Unit)? = null

  init {
    // Ids come from getItemId, which uses each Page's page number, so a page keeps the same id
    // across setItems calls.
    this.setHasStableIds(true)
  }

  /**
   * The caller's elements are copied into the internal list, so later changes to the passed list
   * do not reach the adapter until setItems is called again.
   */
  @Synchronized
  fun setItems(itemList: List<Page>) {
    this.itemList.clear()
    this.itemList.addAll(itemList)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageListViewHolder {
    return PageListViewHolder(inflater, parent, this)
  }

  override fun getItemCount(): Int = this.itemList.size

  override fun onBindViewHolder(holder: PageListViewHolder, position: Int) {
    holder.onBind(this.itemList[position])
  }

  override fun getItemId(position: Int): Long {
    // A position past the end yields NO_ID instead of throwing.
    if (position < this.itemList.size) {
      val item = this.itemList[position]
      return item.page.toLong()
    }

    return RecyclerView.NO_ID
  }
}
