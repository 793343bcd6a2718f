/*
 * Fills in a full comment row: author name and avatar, the text or a deleted notice, a relative
 * timestamp, a pluralised answer count, an edited marker, an expand toggle for child comments, one
 * vertical line per nesting level, and an optional row click. The expanded state lives in the view
 * model's postingExtendedStates, keyed by comment id. The nesting depth comes from the adapter's
 * deepIndex. RecyclerView reuses holders, so onBind sets most properties in both of its branches
 * (typeface, visibility, listeners), and a row keeps nothing from the comment it showed before. A
 * tap on the toggle flips the local flag and reports it to adapter.onExtendObserver.
 */
package one.space.networking.ui.comments.ui.comments

import android.graphics.Color
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import one.space.networking.core.api.profile.loadAvatar
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.ui.comments.R

internal class SpoCommentNormalViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val adapter: SpoCommentsListAdapter) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.spo_ui_comments_list_normal_item, parent, false
    )
), LayoutContainer {

    override val containerView: View
        get() = itemView

    private var comment: Comment? = null

    /**
     * The setter also swaps the toggle label between the hide and show strings, so assigning the
     * flag keeps the label in step.
     */
    private var isPostingExtended: Boolean = false
        set(value) {
            field = value
            containerView.findViewById<AppCompatTextView>(R.id.postingChildrenExtendText)?.text =
                if (value) {
                    containerView.findViewById<AppCompatTextView>(R.id.postingChildrenExtendText)?.context?.getString(
                        R.string.spoUiComments_hideChildComments
                    )
                } else {
                    containerView.findViewById<AppCompatTextView>(R.id.postingChildrenExtendText)?.context?.getString(
                        R.string.spoUiComments_showChildComments
                    )
                }
        }

    fun onBind(comment: Comment) {
        this.comment = comment
        // A comment with no stored entry, for example one never toggled, starts collapsed.
        isPostingExtended = adapter.viewModel.postingExtendedStates[comment.id] ?: false


        containerView.findViewById<AppCompatTextView>(R.id.postingUserName).text =
            comment.author.name

        val avatarImageView =
            containerView.findViewById<AppCompatImageView>(R.id.postingUserProfileImage)
        avatarImageView.loadAvatar(adapter.viewModel.param.spoClient, comment.author.id)

        // A deleted comment shows a localized notice in italics instead of its text. The else
        // branch sets the normal typeface back because a reused row may still be italic.
        if(comment.state == "DELETED"){
            containerView.findViewById<AppCompatTextView>(R.id.postingText).setTypeface(null, Typeface.ITALIC)
            containerView.findViewById<AppCompatTextView>(R.id.postingText).text = containerView.findViewById<AppCompatTextView>(R.id.postingText).context.resources.getString(
                R.string.spoUiComments_commentStateDeletedInfo)
        }else{
            containerView.findViewById<AppCompatTextView>(R.id.postingText).setTypeface(null, Typeface.NORMAL)
            containerView.findViewById<AppCompatTextView>(R.id.postingText).text = comment.text

        }

        // The time is relative to now, measured in seconds or coarser, for example a comment
        // created five minutes ago shows as a short "minutes ago" phrase.
        containerView.findViewById<AppCompatTextView>(R.id.postingTime).text =
            DateUtils.getRelativeTimeSpanString(
                comment.created.toInstant().toEpochMilli(),
                System.currentTimeMillis(),
                DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME
            )

        // The children count picks the plural form and is then formatted into it, so 3 children
        // choose the plural resource and show 3.
        containerView.findViewById<AppCompatTextView>(R.id.postingAnswerButton).text =
            String.format(
                containerView.findViewById<AppCompatTextView>(R.id.postingAnswerButton).context.resources.getQuantityString(
                    R.plurals.spoUiComments_answerAndCount,
                    comment.children.count()
                ), comment.children.count()
            )

        containerView.findViewById<AppCompatTextView>(R.id.postingEditedInfo).visibility = if(comment.lastEdited != null) View.VISIBLE else View.GONE
        // The toggle is hidden for comments without children, but the listener below is still
        // attached.
        containerView.findViewById<ConstraintLayout>(R.id.postingChildrenExtendButton).visibility =
            if (comment.children.isEmpty()) View.GONE else View.VISIBLE
        (containerView.findViewById<View>(R.id.postingChildrenExtendButton) as ConstraintLayout).setOnClickListener {
            isPostingExtended = !isPostingExtended
            adapter.onExtendObserver(comment, isPostingExtended)
        }

        // A comment missing from deepIndex counts as top level (depth 0), which hides the line
        // container.
        val nestedIndex = (adapter.deepIndex[comment.id] ?: 0)
        containerView.findViewById<LinearLayout>(R.id.postingChildrenLineContainer).visibility =
            if (nestedIndex > 0) View.VISIBLE else View.GONE

        // one vertical line per nesting level
        if (nestedIndex > 0) {
            // Clearing first stops lines from piling up when a reused holder is bound again.
            containerView.findViewById<LinearLayout>(R.id.postingChildrenLineContainer)
                .removeAllViews()
            var i = 0
            // The post-increment makes the loop run nestedIndex times: for depth 2, the checks 0<2
            // and 1<2 pass and 2<2 stops.
            while (i++ < nestedIndex) {
                val imageView = View(containerView.findViewById<LinearLayout>(R.id.postingChildrenLineContainer).context)
                imageView
                    .setBackgroundColor(Color.parseColor("#1781c1"))
                // Each line takes its width from R.dimen._1dp and fills the container's height.
                val params = ViewGroup.LayoutParams(
                    containerView.findViewById<LinearLayout>(R.id.postingChildrenLineContainer).context.resources.getDimensionPixelSize(
                        R.dimen._1dp),
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
                containerView.findViewById<LinearLayout>(R.id.postingChildrenLineContainer)
                    .addView(imageView)
            }
        }

        // Only ACTIVE comments with a registered observer can be clicked. Every other row gets a
        // null listener, so it cannot keep a click handler from an earlier comment.
        if (comment.state == "ACTIVE" && adapter.onClickObserver != null){
            containerView.setOnClickListener {
                adapter.onClickObserver?.invoke(comment)
            }
        } else {
            containerView.setOnClickListener(null)
        }

    }

}
