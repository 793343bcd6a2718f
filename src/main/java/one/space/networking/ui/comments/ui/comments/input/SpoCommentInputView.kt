/*
 * A FrameLayout that inflates a comment input layout and sends its text to a view model as a new
 * comment, a reply or an edit, chosen by Mode. setup must run before the submit button is pressed,
 * because the click handler reads the lateinit viewModel and mode. A click shows progress and runs
 * the view-model call in a coroutine. It then returns to the main thread to restore the button,
 * clear the text or show the error view, and report the result to the callback.
 */
package one.space.networking.ui.comments.ui.comments.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spo_ui_comments_input.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.ui.comments.R
import one.space.networking.ui.comments.ui.SpoCommentViewModel
import one.space.networking.ui.comments.util.KeyboardUtils

class SpoCommentInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr), LayoutContainer {

    /**
     * Returning the view itself lets the synthetic references find the children inflated into it.
     */
    override val containerView: View
        get() = this

    private lateinit var viewModel: SpoCommentViewModel
    private lateinit var mode: Mode
    private var callback: ((success: Boolean) -> Unit)? = null

    init {
        View.inflate(context, R.layout.spo_ui_comments_input, this)
        initView()
    }

    private fun initView() {
        commentPostError.isVisible = false
        commentPostProgress.isVisible = false
        commentInputSubmitButton.isVisible = true

        commentInputSubmitButton.setOnClickListener {
            commentPostError.isVisible = false
            commentPostProgress.isVisible = true
            commentInputSubmitButton.isVisible = false
            // The view-model call runs in GlobalScope, and all view updates are switched back to
            // Dispatchers.Main afterwards.
            GlobalScope.launch {
                // Copying mode into a local val lets the compiler smart-cast it, so Answer and
                // Edit expose their comment.
                val result = when (val mode = mode) {
                    is Mode.Create -> viewModel.postComment(commentInput.text.toString())
                    is Mode.Answer -> viewModel.answerComment(mode.comment, commentInput.text.toString())
                    is Mode.Edit -> viewModel.editComment(mode.comment, commentInput.text.toString())
                }
                withContext(Dispatchers.Main) {
                    commentPostProgress.isVisible = false
                    commentInputSubmitButton.isVisible = true
                    // On success the text is cleared and the keyboard closed; otherwise the error
                    // view is shown. The callback receives the result either way.
                    if (context != null && result) {
                        commentInput.setText("")
                        KeyboardUtils.close(context, commentInput)
                    } else {
                        commentPostError.isVisible = true
                    }
                    callback?.invoke(result)
                }
            }
        }
    }

    fun setup(viewModel: SpoCommentViewModel, mode: Mode, initialText: String = "", callback: (success: Boolean) -> Unit) {
        this.viewModel = viewModel
        this.mode = mode
        this.callback = callback

        commentInput.setText(initialText)

        // With no signed-in user, the initialText just set is cleared again, the submit button is
        // hidden and the field cannot take focus.
        if (viewModel.param.spoClient.auth().currentUser == null) {
            commentInput.setHint(R.string.spoUiComments_postCommentNoCommentPermissionHint)
            commentInputSubmitButton.isActivated = false
            commentInputSubmitButton.isVisible = false
            commentInput.isFocusable = false
            commentInput.setText(null)
        } else {
            commentInput.setHint(R.string.spoUiComments_postCommentHint)
            commentInputSubmitButton.isActivated = true
            commentInputSubmitButton.isVisible = true
            commentInput.isFocusableInTouchMode = true
        }
    }

    /**
     * Create carries no comment, while Answer and Edit carry the comment passed to the view model.
     */
    sealed class Mode {
        class Create : Mode()
        class Answer(val comment: Comment) : Mode()
        class Edit(val comment: Comment) : Mode()
    }

}
