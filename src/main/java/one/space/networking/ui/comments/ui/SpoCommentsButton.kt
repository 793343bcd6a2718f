/*
 * Shows how many comments exist for a comment context and opens a viewer popup when tapped.
 * Orientation, text color, icon and icon tint come from XML attributes in the constructor, and
 * setup() may override them. setup() builds the CommentViewParam, reinflates the layout and starts
 * collecting the repository flow. initContent throws if setup() has not run. The collecting job
 * runs in GlobalScope, is cancelled on detach and restarted on attach, and each emission is
 * written to the count view on the main dispatcher.
 */
package one.space.networking.ui.comments.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.ui.comments.R
import one.space.networking.ui.comments.SpoUiCommentsModule
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.ui.popup.SpoCommentViewerPopup

class SpoCommentsButton : FrameLayout {

    /**
     * Null until setup(); while null, taps do nothing and initContent throws.
     */
    private var param: CommentViewParam? = null

    /**
     * Kept so the running collection can be cancelled on detach or before a new one starts, which
     * keeps two collectors from writing the same count view.
     */
    private var contentJob: Job? = null

    /**
     * The specific orientation of the button, see res/attrs.xml for possible values.
     */
    private var orientation = Orientation.Horizontal

    /**
     * The specific color of the text for the button, see res/attrs.xml for color definition.
     */
    private var textColor = 0

    /**
     * The specific icon for the button, see res/attrs.xml for possible values.
     */
    private lateinit var icon: Drawable

    /**
     * The specific tint of the icon for the button, see res/attrs.xml for color definition.
     */
    private var iconTint = 0

    enum class Orientation {
        Horizontal,
        Vertical
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.SpoCommentsButton).apply {
            // Only 1 maps to Vertical; any other value, including the default 0 when the attribute
            // is unset, gives Horizontal.
            orientation = when (getInt(R.styleable.SpoCommentsButton_spo_orientation, 0)) {
                1 -> Orientation.Vertical
                else -> Orientation.Horizontal
            }

            textColor = getColor(R.styleable.SpoCommentsButton_spo_textColor, Color.BLACK)

            // Falls back from the XML drawable to the bundled comment icon, then to a transparent
            // ColorDrawable(0), so the lateinit icon is always assigned.
            icon = getDrawable(R.styleable.SpoCommentsButton_spo_icon) ?: run {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.spo_icon_comment_text_outline
                )
            } ?: ColorDrawable(0)

            iconTint = getColor(R.styleable.SpoCommentsButton_spo_iconTint, Color.BLACK)

            recycle()
        }

        // Runs after the attributes are read so the inflated views get them.
        initLayout()
    }

    private fun initLayout() {
        val resLayout = when (orientation) {
            Orientation.Horizontal -> R.layout.spo_ui_comments_button_horizontal
            Orientation.Vertical -> R.layout.spo_ui_comments_button_vertical
        }

        // setup() runs this again, so the views of an earlier run are dropped first.
        removeAllViews()
        inflate(context, resLayout, this)

        findViewById<AppCompatImageView>(R.id.commentIcon)?.setImageDrawable(icon)

        // A single-color ColorStateList gives every view state the same tint.
        ImageViewCompat.setImageTintList(
            findViewById(R.id.commentIcon),
            ColorStateList.valueOf(iconTint)
        )

        findViewById<AppCompatTextView>(R.id.commentsNumber)?.setTextColor(textColor)


        // param is read at tap time, so a later setup() changes what the popup opens.
        setOnClickListener {
            param?.also { param ->
                context?.let { ctx ->
                    SpoCommentViewerPopup.startActivity(ctx, param)
                }
            }
        }
    }

    fun setup(
        spoClient: SpoClient,
        space: String? = null,
        commentContext: CommentContext,
        orientation: Orientation? = null,
        textColor: Int? = null,
        icon: Drawable? = null,
        iconTint: Int? = null
    ) {
        // A null space falls back to the client's configured scope.
        param = CommentViewParam(
            spoClient,
            space ?: spoClient.config.scope,
            commentContext,
            null
        )

        // Null arguments keep the current value from XML or an earlier setup(), so only the given
        // ones are overridden.
        if (orientation != null) {
            this.orientation = orientation
        }

        if (textColor != null) {
            this.textColor = textColor
        }

        if (icon != null) {
            this.icon = icon
        }

        if (iconTint != null) {
            this.iconTint = iconTint
        }

        // Reinflates so that a new orientation picks the matching layout.
        initLayout()

        this.initContent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isActive != true covers both a null job and one that is finished or cancelled, so a view
        // that comes back after detach resumes counting.
        if (param != null && contentJob?.isActive != true) {
            initContent()
        }
    }

    override fun onDetachedFromWindow() {
        contentJob?.cancel()
        // Cleared so onAttachedToWindow sees no job and starts a new one.
        contentJob = null
        super.onDetachedFromWindow()
    }

    private fun initContent() {
        val params =
            param ?: throw IllegalStateException("You have to call SpoCommentsButton.setup() first.")

        // If several SpoUiCommentsModule instances are registered, only the first is used.
        val module = params.spoClient.config.modules
            .filterIsInstance(SpoUiCommentsModule::class.java)
            .firstOrNull()


        val repository = module?.commentRepository ?: throw IllegalStateException(
            "You have to register the [SpoUiModule] in your [SpoClientConfig] first."
        )

        // Cancels any earlier collection so repeated setup() calls leave one collector.
        contentJob?.cancel()
        contentJob = GlobalScope.launch {
            repository.findByContextFlow(params.context).collect {
                // The flow is collected off the main thread, and the view write switches to Main;
                // a list of 3 comments shows "3".
                withContext(Dispatchers.Main) {
                    findViewById<AppCompatTextView>(R.id.commentsNumber)?.text = it.size.toString()
                }
            }
        }
    }
}
