/*
 * Flattens a tree of table-of-contents entries into RecyclerView rows, depth-first, so each entry
 * is followed directly by its descendants. Each row is indented by its depth in the tree. setItems
 * rebuilds the rows and refreshes the whole list. setOnClickListener stores the callback that each
 * row calls with its entry when tapped.
 */
package one.space.networking.ui.asset.p2f.ui.toc

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.document.TocItem
import one.space.networking.ui.asset.p2f.util.AndroidUnitConverter

/**
 * Rows of the table of contents: the entry tree flattened, each child indented below its parent.
 */
class TocListAdapter(
  context: Context,
  documentContainer: DocumentContainer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val inflater = LayoutInflater.from(context)
  /**
   * Each row pairs an entry with its depth, which is 0 for top-level entries.
   */
  private val rows = ArrayList<Pair<TocItem, Int>>()
  private var onClickListener: ((TocItem) -> Unit)? = null

  fun setItems(items: List<TocItem>) {
    rows.clear()
    // Example: A with children A1 and A2, then B, gives the rows A/0, A1/1, A2/1 and B/0.
    addRows(items, 0)
    notifyDataSetChanged()
  }

  private fun addRows(items: List<TocItem>, depth: Int) {
    items.forEach {
      rows.add(it to depth)
      // Recursion goes as deep as the tree; an entry with no children adds only its own row.
      addRows(it.children, depth + 1)
    }
  }

  fun setOnClickListener(listener: (TocItem) -> Unit) {
    onClickListener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    object : RecyclerView.ViewHolder(inflater.inflate(R.layout.spo_ui_p2f_view_toc_item, parent, false)) {}

  override fun getItemCount() = rows.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val (item, depth) = rows[position]
    val view = holder.itemView
    // 16 dp is converted on every bind; at display density 2 it is 32 px.
    val padding = AndroidUnitConverter.dpToPx(16, view.context)
    // Start padding is 16 dp times (depth + 1): depth 0 gives 16 dp and depth 2 gives 48 dp. End
    // padding stays 16 dp, and top and bottom keep the layout's values. Setting it on every bind
    // matters because a recycled row still has the previous row's padding.
    view.setPaddingRelative(padding * (depth + 1), view.paddingTop, padding, view.paddingBottom)
    view.findViewById<TextView>(R.id.tocItemTitle).text = item.title
    view.findViewById<TextView>(R.id.tocItemPage).text = item.page.toString()
    // The listener is read at tap time, so one set after binding still applies; with no listener a
    // tap does nothing.
    view.setOnClickListener { onClickListener?.invoke(item) }
  }
}
