/*
 * Shows one comment in a compact list row that is built from its own layout. The row gets the
 * author's avatar, loaded through the client held in the adapter's view model parameters, and the
 * comment text. The adapter has to call onBind each time it puts a comment into this holder.
 */
package one.space.networking.ui.comments.ui.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import one.space.networking.core.api.profile.loadAvatar
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.ui.comments.R

internal class SpoCommentCompactViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val adapter: SpoCommentsListAdapter) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.spo_ui_comments_list_compact_item, parent,
        false
    )
), LayoutContainer {

    override val containerView: View
        get() = itemView

    fun onBind(comment: Comment) {
        val avatarImageView =
            containerView.findViewById<AppCompatImageView>(R.id.postingPreviewUserProfileImage)
        avatarImageView.loadAvatar(adapter.viewModel.param.spoClient, comment.author.id)

        // The safe call skips the text when this layout has no such view; the avatar lookup above
        // has no such guard.
        containerView.findViewById<AppCompatTextView>(R.id.postingPreviewText)?.text = comment.text
    }


}
