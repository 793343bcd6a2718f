/*
 * Backs a RecyclerView of documents with two lists: the full set in itemList and the displayed
 * subset in itemFilteredList, which every adapter position and callback refers to. set fills both
 * lists. Search and filter/sort rebuild only the displayed list from the full one, so each call
 * replaces whatever view of the data came before. Taps and long presses drive a selection mode
 * whose flags live on the items themselves, and deletion removes the selected items from both
 * lists.
 */
package one.space.spapp.core.ui.documents.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.elements.content.ElementListFilter
import one.space.spapp.core.ui.elements.content.ElementListSort
import one.space.spapp.core.util.flatIntersect

class DocumentsListAdapter(private val appThemeDocuments: AppTheme.AppThemeDocuments) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The full unfiltered set. Only set fills it and only deleteSelectedItems shrinks it, and
     * getAll hands it out.
     */
    private val itemList = ArrayList<DocumentsListItem>()
    internal val itemFilteredList = ArrayList<DocumentsListItem>()

    internal var onItemClickListener: ((item: DocumentsListItem, outerView: View) -> Unit)? = null
    private val _onItemClickListener: (item: DocumentsListItem, outerView: View) -> Unit by lazy {
        { item: DocumentsListItem, outerView: View ->
            selectItem(item)
            // In selection mode a tap only toggles the item, and the outside listener hears taps
            // only in normal mode.
            if (!item.selectionMode) {
                onItemClickListener?.invoke(item, outerView)
            }
        }
    }
    private val _onItemLongClickListener: (item: DocumentsListItem, outerView: View) -> Unit by lazy {
        { item: DocumentsListItem, _: View ->
            itemFilteredList.forEach {
                it.selectionMode = !it.selectionMode
                if (it.selectionMode) {
                    it.isSelected = false
                }
            }
            notifyDataSetChanged()
            // Reports the pressed item's new mode, which every displayed item shares after the
            // loop.
            onSelectionChangedListener?.invoke(item.selectionMode)
            // Runs after the flip so that entering selection mode starts with the pressed item
            // selected. When leaving the mode, selectItem does nothing.
            selectItem(item)
        }
    }
    internal var onSelectionChangedListener: ((selectionMode: Boolean) -> Unit)? = null

    internal fun selectItem(item: DocumentsListItem) {
        if (item.selectionMode) {
            item.isSelected = !item.isSelected
            update(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.spapp_documents_list_item, parent, false)
        return DocumentsListItemViewHolder(view, appThemeDocuments)
    }

    override fun getItemCount() = itemFilteredList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = viewHolder as DocumentsListItemViewHolder
        itemViewHolder.hold(itemFilteredList[position], _onItemClickListener, _onItemLongClickListener)
    }

    fun set(newList: Collection<DocumentsListItem>) {
        itemFilteredList.clear()
        itemFilteredList.addAll(newList)
        itemList.clear()
        itemList.addAll(newList)
        notifyDataSetChanged()
    }

    fun update(item: DocumentsListItem) {
        // Finds the item by equality, and an item that is not currently displayed is ignored.
        val indexToChange = itemFilteredList.indexOf(item)
        if (indexToChange >= 0) {
            update(item, indexToChange)
        }
    }

    fun update(item: DocumentsListItem, index: Int) {
        itemFilteredList[index] = item
        notifyItemChanged(index)
    }

    fun getSelectedItems(): List<DocumentsListItem> {
        return itemFilteredList.filter { d -> d.selectionMode && d.isSelected }
    }

    fun getAll(): ArrayList<DocumentsListItem> {
        // Returns the live backing list rather than a copy, so a caller's changes alter what later
        // searches and filters start from.
        return itemList
    }

    /**
     * Kept across calls: applyFilterSort without a sort reuses the last one, and nothing in this
     * adapter clears it.
     */
    private var activeSort: ElementListSort? = null

    fun deleteSelectedItems() {
        // Both lists lose these items, so the next search or filter does not show them again.
        val deleted = getSelectedItems()
        itemList.removeAll(deleted)
        itemFilteredList.removeAll(deleted)
        // Remaining displayed items leave selection mode.
        itemFilteredList.forEach { d ->
            d.selectionMode = false
        }
        notifyDataSetChanged()
    }

    fun applySearchFilter(text: String) {
        itemFilteredList.clear()
        // Only the title is lowercased, and the text is matched as given. An empty string keeps
        // every item, and any earlier filter or sort is dropped.
        itemFilteredList.addAll(itemList.filter { i -> i.title.lowercase().contains(text) })
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun applyFilterSort(filters: List<ElementListFilter>, sort: ElementListSort? = null) {
        itemFilteredList.clear()
        // Each filter yields its own list of matching items, and flatIntersect merges those lists.
        val filtered = if (filters.isNotEmpty()) {
            filters.map { item -> //  The filter returns elements matching at least one keyword to an argument, keywords to the same argument are OR operated
                itemList.filter { i -> // iterates all elements in item list
                    item.allowedValues.any { v -> // available matchable values
                        // a missing getter counts as no value
                        (try {
                            // Reads the value through its bean getter, so the property "status"
                            // calls getStatus(). A value that is not Comparable also becomes null,
                            // and its toString() is what gets compared.
                            i.javaClass.getMethod("get" + item.property.capitalize()).invoke(i) as? Comparable<*>
                        } catch (e: NoSuchMethodException) {
                            null
                        })?.toString() == v // compare filter item to item
                    }
                }
            }.flatIntersect()
        } else {
            // With no filters, the full list is used.
            itemList
        }
        if (sort != null) {
            activeSort = sort
        }
        // sortedWith is stable, so items with equal keys keep their itemList order.
        if (activeSort == null) {
            itemFilteredList.addAll(filtered)
        } else if (!activeSort!!.descending) {
            // compareValues orders null before any value, so items without the getter come first
            // in ascending order.
            itemFilteredList.addAll(filtered.sortedWith(Comparator{ o1, o2 ->
                compareValues(
                    try { o1.javaClass.getMethod("get" + activeSort!!.property.capitalize()).invoke(o1) as? Comparable<*> } catch (e: NoSuchMethodException) { null },
                    try { o2.javaClass.getMethod("get" + activeSort!!.property.capitalize()).invoke(o2) as? Comparable<*> } catch (e: NoSuchMethodException) { null }) }
            ))
        } else {
            // Swapping o1 and o2 reverses the order, which puts null values last.
            itemFilteredList.addAll(filtered.sortedWith(Comparator{ o1, o2 -> // overriding SortBy descending direction
                compareValues(
                    try { o2.javaClass.getMethod("get" + activeSort!!.property.capitalize()).invoke(o2) as? Comparable<*> } catch (e: NoSuchMethodException) { null },
                    try { o1.javaClass.getMethod("get" + activeSort!!.property.capitalize()).invoke(o1) as? Comparable<*> } catch (e: NoSuchMethodException) { null }) }
            ))
        }
        notifyDataSetChanged()
    }
}
