/*
 * Shows a comment count and a short preview list of the newest comments for one comment context,
 * tinted with a configurable color. Construction reads XML attributes and inflates the layout, but
 * no content appears until setup is called. setup stores the parameters in a fresh view model,
 * rebuilds the layout and starts a coroutine that collects the repository's comment flow, handing
 * each emitted list to showContent on the main thread. Attaching and detaching restart and cancel
 * that collection, and a click opens the popup with the same parameters.
 */
package one.space.networking.ui.comments.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.comments.Comment
import one.space.networking.core.model.api.comments.CommentContext
import one.space.networking.ui.comments.R
import one.space.networking.ui.comments.SpoUiCommentsModule
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.ui.comments.SpoCommentsListAdapter
import one.space.networking.ui.comments.ui.popup.SpoCommentViewerPopup
import one.space.networking.ui.comments.util.AndroidUnitConverter
import one.space.networking.ui.comments.util.RecyclerViewItemDecoration

/**
 * Inline comments button with a preview list of the newest comments. A click opens a popup
 * showing the comments of the configured context.
 */
class SpoCommentsWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setup runs; the click listener and initContent both read their parameters from
     * it.
     */
    private var viewModel: SpoCommentViewModel? = null
    private var previewListAdapter: SpoCommentsListAdapter? = null
    /**
     * Default of 3 is overridden first by the XML attribute, then by a non-null setup argument.
     */
    private var previewCount: Int = 3
    private var textColor: Int = Color.BLACK
    /**
     * Kept so onAttachedToWindow can start a new collection after onDetachedFromWindow cancelled
     * the previous job.
     */
    private var contentCollector: (() -> Job)? = null
    private var contentJob: Job? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SpoCommentsWidget).apply {
            textColor = getColor(R.styleable.SpoCommentsWidget_spo_textColor, Color.BLACK)
            // The fallback is the current field value, so a missing attribute keeps 3.
            previewCount = getInteger(R.styleable.SpoCommentsWidget_spo_commentPreviewCount, previewCount)
            recycle()
        }
        initLayout()
    }


    private fun initLayout() {
        // setup() runs this again, so the views of an earlier run are dropped first.
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.spo_ui_comments_widget, this)
        ImageViewCompat.setImageTintList(
            findViewById<AppCompatImageView>(R.id.commentsExpandIcon),
            ColorStateList.valueOf(textColor)
        )
        findViewById<AppCompatTextView>(R.id.commentsNumber)?.setTextColor(textColor)
        findViewById<View>(R.id.clickOverlay)?.setOnClickListener {
            // Before setup there are no parameters, so a click does nothing.
            val params = viewModel?.param ?: return@setOnClickListener
            SpoCommentViewerPopup.startActivity(
                context ?: return@setOnClickListener,
                CommentViewParam(params.spoClient, params.space, params.context, null)
            )
        }
    }

    /**
     * Sets up the widget to be used.
     *
     * @param space you can define an override space. If omitted, the scope of the config of the given [spoClient] is used.
     * @param textColor set the text color of the button. If omitted, the current text color is kept.
     * @param commentPreviewCount set how many comments are displayed in the preview list.
     */
    fun setup(
        spoClient: SpoClient,
        space: String? = null,
        commentContext: CommentContext,
        textColor: Int? = null,
        commentPreviewCount: Int? = null
    ) {
        viewModel = SpoCommentViewModel()
            .also {
                // Without an explicit space, the scope from the client's config is used.
                it.param = CommentViewParam(spoClient, space ?: spoClient.config.scope, commentContext, null)
            }

        if (textColor != null) this.textColor = textColor
        if (commentPreviewCount != null) this.previewCount = commentPreviewCount

        // The fields above are updated first so the re-inflated views pick up the new color;
        // initContent needs the view model set just before.
        initLayout()
        initContent()
    }


    private fun initContent() {
        val params = viewModel?.param
            ?: throw IllegalStateException("You have to call SpoCommentsButton.setup() first.")

        // Uses the repository of the first registered SpoUiCommentsModule and throws if none is
        // registered.
        val commentRepository = params.spoClient.config.modules
            .filterIsInstance<SpoUiCommentsModule>()
            .firstOrNull()
            ?.commentRepository
            ?: throw IllegalStateException("You have to register the [SpoUiModule] in your [SpoClientConfig] first.")

        // viewModel cannot be null here because its param was just read without failing.
        previewListAdapter = SpoCommentsListAdapter(context, viewModel!!, SpoCommentsListAdapter.DisplayMode.Compact)
        findViewById<RecyclerView>(R.id.commentsPreviewList).apply {
            layoutManager = LinearLayoutManager(this@SpoCommentsWidget.context)
            adapter = previewListAdapter
            // initLayout re-inflates the list on every setup, so decorations do not pile up: 8 dp
            // between items and none at the outer edges.
            addItemDecoration(
                RecyclerViewItemDecoration(
                    insideSpacingPx = AndroidUnitConverter.dpToPx(8, this@SpoCommentsWidget.context),
                    outsideSpacing = RecyclerViewItemDecoration.SpacingPair(0, 0)
                )
            )
        }
        // Stops the collection of an earlier setup so two flows never update the same views.
        contentJob?.cancel()
        contentCollector = {
            GlobalScope.launch {
                commentRepository.findByContextFlow(params.context).collect {
                    // The flow is collected off the main thread, so view updates are switched to
                    // the main dispatcher.
                    withContext(Dispatchers.Main) {
                        showContent(params.spoClient, it)
                    }
                }
            }
        }
        // Collection starts at once, whether or not the view is attached yet.
        contentJob = contentCollector?.invoke()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts after a detach cleared the job, so a job started by setup while attached
        // is not duplicated.
        if (contentJob == null) contentJob = contentCollector?.invoke()
    }

    override fun onDetachedFromWindow() {
        contentJob?.cancel()
        // Clearing the job lets the next attach start a new collection.
        contentJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Shows the number of comments and the newest comments in the preview list.
     */
    private fun showContent(spoClient: SpoClient, comments: List<Comment>) {
        // The count covers every comment while the list shows only the newest ones: with 5
        // comments and previewCount 3, it shows "5" and the three most recent, cloned without
        // children.
        findViewById<AppCompatTextView>(R.id.commentsNumber)?.text = comments.size.toString()
        previewListAdapter!!.setItems(
            comments.sortedByDescending { it.created }
                .take(previewCount)
                .map { it.clone(withChildren = false) })
    }

}
