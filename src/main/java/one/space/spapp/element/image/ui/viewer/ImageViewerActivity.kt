/*
 * Shows one asset full screen. onCreate reads the asset from the launching intent, puts its title
 * in a text view and loads the image into a zoomable PhotoView. Both the close button and the
 * overridden finish lead out of the screen with a slide-out-top exit animation.
 */
package one.space.spapp.element.image.ui.viewer

import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.github.chrisbanes.photoview.PhotoView

import one.space.networking.core.model.api.asset.Asset
import one.space.spapp.core.util.applySlideToDismiss
import one.space.spapp.core.util.loadAsset
import one.space.spapp.element.image.R

class ImageViewerActivity : AppCompatActivity() {

    companion object {
        private const val ARG_ASSET = "ARG_ASSET"

        /**
         * onCreate reads the asset back from the intent extras under this same key, so this bundle
         * has to end up in the launching intent's extras.
         */
        fun createBundle(
            asset: Asset
        ): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_ASSET, asset)
            return args
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(ImageViewerViewModel::class.java)
    }

    private lateinit var asset: Asset

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spapp_element_image_viewer)

        // A missing intent throws here. A missing extra comes back as null, and the cast to the
        // non-null Asset type then throws, so the asset is a hard precondition.
        asset = (intent ?: throw IllegalArgumentException("Could not read arguments"))
            .getParcelableExtra<Parcelable>(ARG_ASSET) as Asset

        applySlideToDismiss()

        val imageTitle = findViewById<TextView>(R.id.imageTitle)
        imageTitle.text = asset.title

        val image = findViewById<PhotoView>(R.id.image)
        image.loadAsset(asset)

        findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener {
            finish()
        }
    }

    /**
     * The close button ends the screen through this override, so it leaves with the slide-out-top
     * animation instead of the default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_top)
    }
}
