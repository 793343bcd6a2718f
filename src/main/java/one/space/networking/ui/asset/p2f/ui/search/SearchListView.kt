/*
 * Runs a live search over a document's page texts. Each change in the input field refilters and
 * redraws a list of hits, and each hit row shows its page number and text. items holds the
 * document's SearchItem list from setDocument. hits is the filtered subset that HitAdapter reads
 * by position, so it must be refilled before notifyDataSetChanged runs. setDocument reruns the
 * query already typed, so text entered before the document arrived still gets its hits. Tapping a
 * hit posts a JumpToPageEvent with its page on the default EventBus.
 */
package one.space.networking.ui.asset.p2f.ui.search

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.controller.events.JumpToPageEvent
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.model.document.SearchItem
import one.space.networking.ui.asset.p2f.ui.DocumentReceiver
import org.greenrobot.eventbus.EventBus

/**
 * Search field over the document's page texts; tapping a hit jumps to its page.
 */
class SearchListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DocumentReceiver {

  /**
   * Empty until setDocument, so a search run before then finds nothing.
   */
  private var items: List<SearchItem> = emptyList()
  /**
   * Shared with HitAdapter, which indexes it by position. Only search changes it.
   */
  private val hits = ArrayList<SearchItem>()
  private val adapter = HitAdapter()

  init {
    // Attaches the layout to this view. The layout must provide searchResults, searchInput and
    // searchEmpty for the lookups below.
    LayoutInflater.from(context).inflate(R.layout.spo_ui_p2f_view_search, this, true)
    orientation = VERTICAL
    setBackgroundColor(Color.WHITE)
    findViewById<RecyclerView>(R.id.searchResults).apply {
      layoutManager = LinearLayoutManager(context)
      // Qualified, because inside apply the bare name would be the RecyclerView's own adapter
      // property.
      adapter = this@SearchListView.adapter
    }
    // A null editable becomes an empty query, which clears the hits.
    findViewById<EditText>(R.id.searchInput).doAfterTextChanged { search(it?.toString() ?: "") }
  }

  override fun setDocument(documentContainer: DocumentContainer) {
    items = documentContainer.document.search
    search(findViewById<EditText>(R.id.searchInput).text.toString())
  }

  /**
   * A blank query shows no hits; otherwise every page whose text contains it, ignoring case.
   */
  private fun search(query: String) {
    hits.clear()
    // The trimmed query is matched ignoring case; e.g. " MAP " becomes "MAP" and matches a page
    // text "Sitemap".
    if (query.isNotBlank()) hits.addAll(items.filter { it.text.contains(query.trim(), ignoreCase = true) })
    adapter.notifyDataSetChanged()
    // The no-results text shows only for a non-blank query with zero hits, so an empty field shows
    // neither hits nor the message.
    findViewById<TextView>(R.id.searchEmpty).visibility =
      if (query.isNotBlank() && hits.isEmpty()) View.VISIBLE else View.GONE
  }

  private inner class HitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.spo_ui_p2f_view_search_item, parent, false)) {}

    override fun getItemCount() = hits.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val hit = hits[position]
      holder.itemView.findViewById<TextView>(R.id.searchItemPage).text =
        context.getString(R.string.search_page, hit.page)
      holder.itemView.findViewById<TextView>(R.id.searchItemText).text = hit.text
      // Set again on every bind, so a recycled row posts the page of the hit it now shows.
      holder.itemView.setOnClickListener { EventBus.getDefault().post(JumpToPageEvent(hit.page)) }
    }
  }
}
