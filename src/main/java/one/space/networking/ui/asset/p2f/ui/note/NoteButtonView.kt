/*
 * Page action button for per-page notes: it shows the active icon when any of its pages has a
 * stored note, and opens an edit dialog for one page at a time. Notes are read, saved and removed
 * through DatabaseHandler, and each change calls updateState so the icon reflects the store.
 */
package one.space.networking.ui.asset.p2f.ui.note

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.persistance.DatabaseHandler
import one.space.networking.ui.asset.p2f.persistance.Note
import one.space.networking.ui.asset.p2f.ui.PageActionBaseButton

class NoteButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PageActionBaseButton(context, attrs, defStyleAttr) {

    override fun getIconRes(): Int =
        if (isActive()) R.drawable.ngppdf_icon_notizen_aktiv else R.drawable.ngppdf_icon_notizen

    override fun isActive(): Boolean = pages.any { isActive(it) }

    /**
     * False when no document container is set; otherwise true if DatabaseHandler returns a note
     * for that page.
     */
    private fun isActive(currentPage: Int) = documentContainer?.let {
        DatabaseHandler.getNote(it.document, currentPage) != null
    } ?: false

    /**
     * Left empty because doSingeActionForEveryPage returns true, which selects the single-page
     * overload.
     */
    override fun doButtonAction(pages: Array<Int>) {
        // ignore -> this view does single actions and not for the whole doc
    }

    override fun doSingeActionForEveryPage(): Boolean = true

    override fun doButtonAction(currentPage: Int) {
        documentContainer?.let { container ->
            val note = DatabaseHandler.getNote(container.document, currentPage)
            val frameLayout = FrameLayout(context).apply {
                val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
                setPadding(padding, padding, padding, padding)
            }
            val editText = EditText(context).apply {
                minLines = 5
                // Prefills the field with the existing note, or leaves it empty when there is
                // none.
                setText(note?.note ?: "")
                frameLayout.addView(this)
            }
            // Save always writes a Note keyed by publication id and page with the edited text;
            // Close only dismisses; Delete removes something only if a note existed when the
            // dialog opened, and otherwise just dismisses the dialog.
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.title_add_note, currentPage))
                .setView(frameLayout)
                .setPositiveButton(R.string.button_save) { _, _ ->
                    DatabaseHandler.saveNote(Note(container.document.publication.id, currentPage, editText.text.toString()))
                    updateState()
                }.setNegativeButton(R.string.button_close, null)
                .setNeutralButton(R.string.button_delete) { _, _ ->
                    note?.let {
                        DatabaseHandler.removeNote(it)
                        updateState()
                    }
                }
                .show()
        }
    }
}
