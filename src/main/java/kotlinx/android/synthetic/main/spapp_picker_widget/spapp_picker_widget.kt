/*
 * Finds the picker's RecyclerView and three plain Views (selected background, top overlay, bottom
 * overlay) by id under a root View, searching again on each access.
 */
package kotlinx.android.synthetic.main.spapp_picker_widget.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.R

val View.pickerRecyclerView: RecyclerView get() = findViewById(R.id.pickerRecyclerView)
val View.selectedBackgroundView: View get() = findViewById(R.id.selectedBackgroundView)
val View.topOverlayView: View get() = findViewById(R.id.topOverlayView)
val View.bottomOverlayView: View get() = findViewById(R.id.bottomOverlayView)
