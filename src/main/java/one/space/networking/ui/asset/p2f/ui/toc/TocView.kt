/*
 * Shows a document's table of contents as a vertical list on a white background. Tapping an entry
 * posts a JumpToPageEvent on the default EventBus, so this view never calls a viewer directly. The
 * layout and list are set up once at construction. Each setDocument call then installs a fresh
 * TocListAdapter.
 */
package one.space.networking.ui.asset.p2f.ui.toc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.spo_ui_p2f_view_toc.view.*
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.controller.events.JumpToPageEvent
import one.space.networking.ui.asset.p2f.model.DocumentContainer
import one.space.networking.ui.asset.p2f.ui.DocumentReceiver
import org.greenrobot.eventbus.EventBus

class TocView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), DocumentReceiver {
    init {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.spo_ui_p2f_view_toc, this, true)
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        list.layoutManager = LinearLayoutManager(context)
        // Tells RecyclerView that adapter changes never alter the list's own size, so item updates
        // need no relayout of the list itself.
        list.setHasFixedSize(true)
    }

    override fun setDocument(documentContainer: DocumentContainer) {
        val adapter = TocListAdapter(context, documentContainer)
        // Each call replaces the previous adapter and its click listener; the posted page number
        // is the tapped entry's page field.
        list.adapter = adapter
        adapter.setItems(documentContainer.document.toc)
        adapter.setOnClickListener {
            EventBus.getDefault().post(JumpToPageEvent(it.page))
        }
    }
}
