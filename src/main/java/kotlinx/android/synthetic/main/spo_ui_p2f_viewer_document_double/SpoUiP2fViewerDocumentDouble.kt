/*
 * Lookups for a two-page document layout: a left and a right set of page container, page image,
 * error text and HotspotView, plus one shared ZoomLayout, all found by id under a View.
 * zoomContainer has the same name as in the single-page package, so importing both in one file
 * clashes.
 */
package kotlinx.android.synthetic.main.spo_ui_p2f_viewer_document_double.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import one.space.networking.ui.asset.p2f.R
import one.space.networking.ui.asset.p2f.ui.hotspots.HotspotView
import one.space.networking.ui.asset.p2f.util.ZoomLayout

val View.pageContainerLeft: ConstraintLayout get() = findViewById(R.id.pageContainerLeft)
val View.pageContainerRight: ConstraintLayout get() = findViewById(R.id.pageContainerRight)
val View.documentPageImageLeft: AppCompatImageView get() = findViewById(R.id.documentPageImageLeft)
val View.documentPageImageRight: AppCompatImageView get() = findViewById(R.id.documentPageImageRight)
val View.leftErrorText: TextView get() = findViewById(R.id.leftErrorText)
val View.rightErrorText: TextView get() = findViewById(R.id.rightErrorText)
val View.hotspotContainerLeft: HotspotView get() = findViewById(R.id.hotspotContainerLeft)
val View.hotspotContainerRight: HotspotView get() = findViewById(R.id.hotspotContainerRight)
val View.zoomContainer: ZoomLayout get() = findViewById(R.id.zoomContainer)
