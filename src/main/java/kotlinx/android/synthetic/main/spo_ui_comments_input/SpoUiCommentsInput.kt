/*
 * Comment input, submit button, progress bar and error text looked up under containerView with ids
 * from the comments UI module's R. Each getter applies !! to containerView, so it only works while
 * the container holds an inflated view.
 */
package kotlinx.android.synthetic.main.spo_ui_comments_input

import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import one.space.networking.ui.comments.R

val LayoutContainer.commentInput: EditText get() = containerView!!.findViewById(R.id.commentInput)
val LayoutContainer.commentInputSubmitButton: ImageButton get() = containerView!!.findViewById(R.id.commentInputSubmitButton)
val LayoutContainer.commentPostProgress: ProgressBar get() = containerView!!.findViewById(R.id.commentPostProgress)
val LayoutContainer.commentPostError: TextView get() = containerView!!.findViewById(R.id.commentPostError)
