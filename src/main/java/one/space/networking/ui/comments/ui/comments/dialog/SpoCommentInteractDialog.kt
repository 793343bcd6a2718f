/*
 * Shows a bottom sheet of actions for one comment (answer, edit, delete, cancel) and switches
 * between four stacked sections by toggling their visibility. The comment and a CommentViewParam
 * are placed in the fragment arguments by initialize() and read back in onCreate, which also hands
 * the param to a view model scoped to this dialog. onViewCreated shows the action menu and wires
 * its buttons. Each action hides the menu, shows its own section and installs a cancel handler
 * that brings the menu back. Answer and edit pass text entry to SpoCommentInputView, while delete
 * shows a progress bar during the view model call and then closes.
 */
package one.space.networking.ui.comments.ui.comments.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.ui.comments.R
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.ui.SpoCommentViewModel
import one.space.networking.ui.comments.ui.comments.input.SpoCommentInputView

class SpoCommentInteractDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreate, so any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var comment: Comment

    /**
     * Created on first use; ViewModelProvider(this) scopes the instance to this fragment, so it is
     * not shared with the hosting activity.
     */
    private val viewModel: SpoCommentViewModel by lazy {
        ViewModelProvider(this).get(SpoCommentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A dialog built with its bare constructor instead of initialize() has no arguments and
        // fails here.
        val arguments = arguments ?: throw IllegalArgumentException("Could not read arguments")
        (arguments.getParcelable<Parcelable>(ARG_ITEM) as? Comment)?.let {
            comment = it
        } ?: throw IllegalArgumentException("This dialog can not work without comment item. Call initialize() to provide one.")

        // This is a plain cast with no fallback, so a missing ARG_PARAM throws. It runs on every
        // onCreate, including recreation, so the view model param is restored from the arguments
        // each time.
        viewModel.param = arguments.getParcelable<Parcelable>(ARG_PARAM) as CommentViewParam
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.spo_ui_comments_dialog_interaction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu is made visible every time the view is built, so a recreated view always opens
        // on the menu and not on a subsection.
        requireView().findViewById<LinearLayout>(R.id.commentInteractionContainer).visibility = View.VISIBLE

        // edit and delete is only for your own comments
        if (viewModel.isCommentFromMe(comment)) {
            requireView().findViewById<TextView>(R.id.commentInteractionEdit).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.commentInteractionDelete).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.commentInteractionEdit).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.commentInteractionDelete).visibility = View.GONE
        }

        // hide the answer, edit and delete sections
        requireView().findViewById<LinearLayout>(R.id.commentAnswerContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentEditContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentDeleteContainer).visibility = View.GONE

        // set up interaction listeners
        requireView().findViewById<TextView>(R.id.commentInteractionAnswer)?.setOnClickListener { answer() }
        // These listeners are attached even when edit and delete are hidden for other users'
        // comments, because a GONE view cannot be tapped.
        requireView().findViewById<TextView>(R.id.commentInteractionEdit)?.setOnClickListener { edit() }
        requireView().findViewById<TextView>(R.id.commentInteractionDelete)?.setOnClickListener { delete() }
        requireView().findViewById<TextView>(R.id.commentInteractionCancel)?.setOnClickListener { dismiss() }
    }

    /**
     * Switches the dialog to the answer section, leaving only that section visible.
     */
    private fun answer() {
        requireView().findViewById<LinearLayout>(R.id.commentInteractionContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentAnswerContainer).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.commentEditContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentDeleteContainer).visibility = View.GONE

        // The cancel listener is replaced on each entry and returns to the menu without
        // dismissing.
        requireView().findViewById<TextView>(R.id.commentAnswerCancel).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.commentInteractionContainer).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.commentAnswerContainer).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.commentEditContainer).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.commentDeleteContainer).visibility = View.GONE
        }
        // The input view is set up again each time the section opens, starting from empty text.
        // Its callback receives a boolean, and only true closes the dialog; false leaves the
        // section open for another try.
        requireView().findViewById<SpoCommentInputView>(R.id.commentAnswerInputContainer).setup(
            viewModel = viewModel,
            mode = SpoCommentInputView.Mode.Answer(comment),
            initialText = ""
        ) {
            if (it) dismiss()
        }
    }

    /**
     * Works like answer(), but uses Mode.Edit and fills the input with the comment's current text.
     */
    private fun edit() {
        requireView().findViewById<LinearLayout>(R.id.commentInteractionContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentAnswerContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentEditContainer).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.commentDeleteContainer).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.commentEditCancel).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.commentInteractionContainer).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.commentAnswerContainer).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.commentEditContainer).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.commentDeleteContainer).visibility = View.GONE
        }
        requireView().findViewById<SpoCommentInputView>(R.id.commentEditInputContainer).setup(
            viewModel = viewModel,
            mode = SpoCommentInputView.Mode.Edit(comment),
            initialText = comment.text
        ) {
            if (it) dismiss()
        }
    }

    /**
     * Opens the delete confirmation section and restores its buttons, since an earlier attempt may
     * have left the progress bar showing.
     */
    private fun delete() {
        requireView().findViewById<LinearLayout>(R.id.commentInteractionContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentAnswerContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentEditContainer).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.commentDeleteContainer).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.commentDeleteCancel).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.commentInteractionContainer).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.commentAnswerContainer).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.commentEditContainer).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.commentDeleteContainer).visibility = View.GONE
        }

        // reset delete states
        requireView().findViewById<LinearLayout>(R.id.commentDeleteButtonContainer).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.commentDeleteProgress).visibility = View.GONE

        // Hiding the button row while the request runs removes the confirm button, so a second tap
        // cannot start a second deletion.
        requireView().findViewById<TextView>(R.id.commentDeleteDelete)?.setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.commentDeleteButtonContainer).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.commentDeleteProgress).visibility = View.VISIBLE

            // The callback uses view?. instead of requireView() because it may run after the view
            // has been destroyed, where requireView() would throw. The dialog is dismissed
            // whenever the callback runs, without checking any outcome.
            viewModel.deleteComment(comment) {
                view?.findViewById<LinearLayout>(R.id.commentDeleteButtonContainer)?.visibility = View.VISIBLE
                view?.findViewById<ProgressBar>(R.id.commentDeleteProgress)?.visibility = View.GONE
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_ITEM        = "ARG_ITEM"
        private const val ARG_PARAM        = "ARG_PARAM"

        /**
         * Puts both values in the arguments bundle, which the framework keeps when it recreates
         * the fragment. This is the only shown way to supply what onCreate requires.
         */
        fun initialize(param: CommentViewParam, comment: Comment): SpoCommentInteractDialog {
            val fragment = SpoCommentInteractDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_PARAM, param)
                putParcelable(ARG_ITEM, comment)
            }
            return fragment
        }
    }


}
