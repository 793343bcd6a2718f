/*
 * Shows a scrollable list of comments for the thread described by the navigation argument, with an
 * input view for posting new ones. On view creation it hands that argument to the fragment's view
 * model, wires the adapter and list, then collects the view model's comment flow for as long as
 * the view lives, switching between the list and an empty placeholder. Tapping a comment opens an
 * interaction dialog only for a signed-in user, and opening a child thread navigates to this same
 * fragment for that comment.
 */
package one.space.networking.ui.comments.ui.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.ui.comments.R
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.ui.SpoCommentViewModel
import one.space.networking.ui.comments.ui.comments.dialog.SpoCommentInteractDialog
import one.space.networking.ui.comments.ui.comments.input.SpoCommentInputView
import one.space.networking.ui.comments.util.AndroidUnitConverter
import one.space.networking.ui.comments.util.RecyclerViewItemDecoration

class SpoCommentsFragment : Fragment() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment instance, so each thread
     * pushed onto the back stack keeps its own param and data.
     */
    private val viewModel: SpoCommentViewModel by lazy {
        ViewModelProvider(this).get(SpoCommentViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated before the flow collection starts, so setContent never sees it
     * uninitialized.
     */
    private lateinit var listAdapter: SpoCommentsListAdapter

    /**
     * Holds at most one open dialog, so a new tap can dismiss the previous one first.
     */
    private var interactDialog: SpoCommentInteractDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.spo_ui_comments_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments ?: throw RuntimeException("Arguments must not be null")
        val param = SpoCommentsFragmentArgs.fromBundle(args).param
        // Must be set before the auth check and the child-thread lambda below read
        // viewModel.param.
        viewModel.param = param

        // Create mode with empty initial text, and the trailing lambda is a no-op.
        requireView().findViewById<SpoCommentInputView>(R.id.commentInputContainer).setup(
            viewModel,
            SpoCommentInputView.Mode.Create(),
            "",
        ) {
            /* no-op */
        }

        val ctx = requireContext()

        listAdapter = SpoCommentsListAdapter(ctx, viewModel, SpoCommentsListAdapter.DisplayMode.Normal)

        requireView().findViewById<RecyclerView>(R.id.commentList).layoutManager = LinearLayoutManager(ctx)
        requireView().findViewById<RecyclerView>(R.id.commentList).adapter = listAdapter
        // The spacing is converted from 16dp to pixels for the current screen density, for example
        // 32px at density 2.
        requireView().findViewById<RecyclerView>(R.id.commentList).addItemDecoration(
            RecyclerViewItemDecoration(
                0,
                RecyclerViewItemDecoration.SpacingPair(0, AndroidUnitConverter.dpToPx(16, requireContext())),
            )
        )

        // Checked once per view creation, so signing in or out later does not change click
        // handling until the view is recreated.
        if (viewModel.param.spoClient.auth().currentUser != null) {
            listAdapter.onClickObserver = ::showInteractDialog
        } else {
            listAdapter.onClickObserver = null
        }

        // Reuses the current client, space and context but passes the tapped comment's id, so each
        // nested thread is a new back-stack entry.
        listAdapter.onNavigateChildTreadObserver = { comment ->
            val action = SpoCommentsFragmentDirections.actionSpoCommentsFragmentSelf(
                CommentViewParam(
                    viewModel.param.spoClient,
                    viewModel.param.space,
                    viewModel.param.context,
                    comment.id,
                )
            )
            findNavController().navigate(action)
        }

        // Both stay hidden until the first emission, so the placeholder does not flash before data
        // arrives.
        requireView().findViewById<RecyclerView>(R.id.commentList).isVisible = false
        requireView().findViewById<TextView>(R.id.commentListEmptyPlaceholder).isVisible = false

        // The view lifecycle scope cancels collection when the view is destroyed, so setContent's
        // requireView calls never run without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getComments().collect(::setContent)
        }
    }

    private fun setContent(comments: List<Comment>) {
        // Exactly one of the list and the placeholder is visible; an empty list shows only the
        // placeholder.
        requireView().findViewById<RecyclerView>(R.id.commentList).isVisible = comments.isNotEmpty()
        requireView().findViewById<TextView>(R.id.commentListEmptyPlaceholder).isVisible = comments.isEmpty()
        listAdapter.setItems(comments)
    }

    private fun showInteractDialog(comment: Comment) {
        // Dismissing first stops repeated taps from stacking dialogs.
        interactDialog?.dismiss()
        interactDialog = SpoCommentInteractDialog.initialize(viewModel.param, comment)
        interactDialog?.show(childFragmentManager, SpoCommentInteractDialog::class.java.simpleName)
    }

}
