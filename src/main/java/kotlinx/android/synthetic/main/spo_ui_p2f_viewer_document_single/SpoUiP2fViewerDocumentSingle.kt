/*
 * One page container, page image, error text and HotspotView plus a ZoomLayout, each found by id
 * under a View. The names lack the Left/Right suffixes of the two-page getters, and zoomContainer
 * matches the two-page getter's name.
 */
package kotlinx.android.synthetic.main.spo_ui_p2f_viewer_document_single.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.ui.hotspots.HotspotView
import one.space.networking.ui.asset.p2f.util.ZoomLayout

val View.pageContainer: ConstraintLayout get() = findViewById(R.id.pageContainer)
val View.documentPageImage: AppCompatImageView get() = findViewById(R.id.documentPageImage)
val View.errorText: TextView get() = findViewById(R.id.errorText)
val View.hotspotContainer: HotspotView get() = findViewById(R.id.hotspotContainer)
val View.zoomContainer: ZoomLayout get() = findViewById(R.id.zoomContainer)
