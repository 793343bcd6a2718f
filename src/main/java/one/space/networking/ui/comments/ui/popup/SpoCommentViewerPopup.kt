/*
 * Shows a comment viewer as its own activity. Callers use the companion's startActivity, which
 * puts a CommentViewParam into the intent. onCreate reads that value back, stores it on the view
 * model and then builds the navigation graph. The graph's start fragment gets the same param as
 * its arguments, so the param must be stored before the graph is built.
 */
package one.space.networking.ui.comments.ui.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import one.space.networking.ui.comments.R
import one.space.networking.ui.comments.model.CommentViewParam
import one.space.networking.ui.comments.ui.SpoCommentViewModel
import one.space.networking.ui.comments.ui.comments.SpoCommentsFragmentArgs

class SpoCommentViewerPopup: AppCompatActivity() {

    /**
     * Resolved lazily on first use in onCreate and scoped to this activity.
     */
    private val viewModel: SpoCommentViewModel by lazy {
        ViewModelProvider(this)[SpoCommentViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.spo_ui_comments_popup)

        // read intent arguments
        val intent = intent ?: throw IllegalArgumentException("Could not read arguments")
        // A missing extra ends onCreate with an IllegalArgumentException.
        val commentParam = intent.getParcelableExtra<CommentViewParam>(ARG_PARAM)
            ?: throw IllegalArgumentException("You have to provide an valid [SpoClient]. " +
                "Call initialize() to provide one.")

        // setup view model
        viewModel.param = commentParam

        // setup fragment
        initNavGraph()
    }

    companion object {
        private const val ARG_PARAM = "ARG_PARAM"

        /**
         * Start @link[SpoCommentViewerPopup] used for displaying comments.
         *
         * @param[context] Android context used for starting @link[SpoCommentViewerPopup]
         * @param[param] comment view parameter describing what comments to display.
         */
        fun startActivity(
            context: Context,
            param: CommentViewParam
        ) {
            val intent = Intent(context, SpoCommentViewerPopup::class.java)
            // Android requires a new task when starting an activity from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(ARG_PARAM, param)
            context.startActivity(intent)
        }
    }

    private fun initNavGraph() {
        val navHostFragment = Navigation.findNavController(this, R.id.comment_nav_host)

        val graphResource = R.navigation.spo_ui_comments_navigation
        // Reads viewModel.param, so onCreate must assign it before calling this.
        val startFragmentArgs = SpoCommentsFragmentArgs.Builder(viewModel.param).build().toBundle()
        navHostFragment.setGraph(graphResource, startFragmentArgs)
        navHostFragment.addOnDestinationChangedListener { _, _, _ ->
        }
    }
}
