/*
 * RecyclerView adapter that shows a tree of comments as one flat list. setItems stores the root
 * comments, and recalculateList flattens the branches the user has expanded. It diffs the result
 * against the rows already shown and dispatches only the changes. Expansion state lives in
 * viewModel.postingExtendedStates, which view holders change through onExtendObserver. The adapter
 * must be attached to a RecyclerView before that observer runs or a scroll is scheduled, because
 * recyclerView is lateinit.
 */
package one.space.networking.ui.comments.ui.comments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import one.space.networking.core.model.api.comments.Comment
import one.space.networking.ui.comments.ui.SpoCommentViewModel

import org.threeten.bp.Duration
import org.threeten.bp.Instant

class SpoCommentsListAdapter(
    internal val context: Context,
    internal val viewModel: SpoCommentViewModel,
    private val displayMode: DisplayMode
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var recyclerView: RecyclerView
    private val inflater = LayoutInflater.from(context)

    /**
     * Depth comes from deepIndex and falls back to 0 if the id was never flattened. At depth 5 or
     * more, the comment is handed to the navigation observer instead of being expanded. Otherwise
     * the new state is stored and the list is rebuilt in a post to the RecyclerView.
     */
    internal val onExtendObserver: (Comment, Boolean) -> Unit = { comment, extended ->
        val deep = (deepIndex[comment.id]) ?: 0
        if (deep >= maxDeep) {
            onNavigateChildTreadObserver?.invoke(comment)
        } else {
            viewModel.postingExtendedStates[comment.id] = extended
            recyclerView.post { recalculateList() }
        }
    }
    var onClickObserver: ((Comment) -> Unit)? = null
    var onNavigateChildTreadObserver: ((Comment) -> Unit)? = null

    private val maxDeep = 5

    private val originalItemList = mutableListOf<Comment>()
    private val itemList = mutableListOf<Comment>()
    /**
     * Holds the depth of each comment id from the last flatten. Entries are overwritten but never
     * removed.
     */
    internal val deepIndex = HashMap<Long, Int>()

    enum class DisplayMode {
        Normal, Compact
    }

    init {
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    private fun recalculateList() {
        val backUpList = flattenItemList(originalItemList, 0)

        // minus drops any row equal to one already shown, so own comments that are new or changed
        // remain.
        val addedMyComments = backUpList.minus(itemList).filter { viewModel.isCommentFromMe(it) }

        // Scroll to the newest own comment created within the last minute
        val scrollTo =
            addedMyComments.filter { it.created.toInstant().isAfter(Instant.now().minus(Duration.ofMinutes(1))) }
                .sortedByDescending { it.created }.firstOrNull()

        // The callback holds the same itemList object, so the diff must finish before itemList is
        // cleared.
        val diff = DiffUtil.calculateDiff(DiffCallback(itemList, backUpList))
        itemList.clear()
        itemList.addAll(backUpList)
        diff.dispatchUpdatesTo(this)

        if (scrollTo != null) {
            // The 100 ms delay gives the dispatched updates time to apply before the target
            // position is looked up.
            Handler(Looper.getMainLooper()).postDelayed({
                itemList.indexOf(scrollTo).let {
                    recyclerView.smoothScrollToPosition(it)
                }
            }, 100)
        }
    }

    fun setItems(
        newItemList: List<Comment>,
    ) {
        originalItemList.clear()
        originalItemList.addAll(newItemList)
        recalculateList()
    }

    /**
     * Each level is sorted newest first, and an expanded comment's children follow it directly.
     * For example, roots A (newer) and B, with A expanded to child C, give A, C, B at depths 0, 1,
     * 0. Children are added only while the current depth is below 5.
     */
    private fun flattenItemList(input: List<Comment>, currentDeep: Int): List<Comment> {
        val result = mutableListOf<Comment>()
        input.sortedByDescending { it.created }.forEach { comment ->
            result.add(comment)
            deepIndex[comment.id] = currentDeep

            if (maxDeep > currentDeep) {
                if (viewModel.postingExtendedStates[comment.id] == true) {
                    result.addAll(flattenItemList(comment.children, currentDeep + 1))
                }
            }
        }
        return result
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row in one adapter uses the same holder type, chosen by displayMode.
        return when (displayMode) {
            DisplayMode.Normal -> SpoCommentNormalViewHolder(inflater, parent, this)
            DisplayMode.Compact -> SpoCommentCompactViewHolder(inflater, parent, this)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = itemList[position]
        if (holder is SpoCommentNormalViewHolder) {
            holder.onBind(comment)
        } else if (holder is SpoCommentCompactViewHolder) {
            holder.onBind(comment)
        }
    }

    override fun getItemId(position: Int): Long {
        // Comment ids serve as stable ids. A position past the end returns NO_ID.
        return if (position < itemList.size) itemList[position].id.toLong() else RecyclerView.NO_ID
    }

    class DiffCallback(
        private val oldList: List<Comment>,
        private val newList: List<Comment>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on Comment equality, so any field difference triggers a rebind.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
