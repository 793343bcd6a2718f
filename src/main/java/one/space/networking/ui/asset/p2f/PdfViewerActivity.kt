/*
 * Full-screen activity that shows a grey spinner while a PdfViewer opens the document passed in
 * its launch intent. When the open callback reports success it swaps the content to the viewer,
 * and on failure it finishes. onCreate reads the DocumentInformation extra. It then builds the
 * loading layout and the viewer before opening the document, and back presses go to the viewer
 * first.
 */
package one.space.networking.ui.asset.p2f

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.networking.ui.asset.p2f.ui.PdfViewer
import one.space.networking.ui.asset.p2f.util.AndroidUnitConverter

/**
 * You need to launch this activity via [PdfViewerLauncher] class
 * with a proper [DocumentInformation].
 */
class PdfViewerActivity : AppCompatActivity() {

    companion object {
        const val ARG_DOCUMENT_INFORMATION = "ARG_DOCUMENT_INFORMATION"
    }

    lateinit var viewer: PdfViewer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide toolbar
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // The title feature is removed before any setContentView call, because the platform
        // rejects requestFeature after content is set.
        supportActionBar?.hide()

        val arguments = intent ?: throw IllegalArgumentException("Could not read arguments")
        // A missing or unparcelable extra makes the activity throw here rather than show an empty
        // viewer.
        val documentInformation = arguments.getParcelableExtra<DocumentInformation>(ARG_DOCUMENT_INFORMATION)
            ?: throw IllegalArgumentException("You must provide an valid [DocumentInformation] object.")

        // This must run before openDocument, which reads the lateinit viewer created inside
        // initialize.
        initialize()
        openDocument(documentInformation)
    }

    /**
     * Initializes the loading layout and the viewer
     */
    private fun initialize() {
        val container = FrameLayout(this).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }

        val loadingView = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            setBackgroundColor(Color.LTGRAY)
            // 16 dp is converted to pixels for the current screen density.
            val padding = AndroidUnitConverter.dpToPx(16, context)
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(this@PdfViewerActivity))
        }

        container.addView(loadingView)
        setContentView(container, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // The viewer is created here but stays detached until the open callback succeeds.
        viewer = PdfViewer(this@PdfViewerActivity)
    }

    /**
     * Opens a document with the help of the given [DocumentInformation]
     */
    private fun openDocument(documentInformation: DocumentInformation) {
        viewer.openDocument(
            documentInformation
        ) {
            // On success the viewer replaces the spinner layout as the whole content, and on
            // failure the activity closes.
            if (it) setContentView(viewer, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            else supportFinishAfterTransition()
        }
    }

    /**
     * Lets the viewer handle back navigation first
     */
    override fun onBackPressed() {
        // A true result means the viewer consumed the press; otherwise the default handling closes
        // the activity.
        if (viewer.onBackPressed()) return
        super.onBackPressed()
    }
}
