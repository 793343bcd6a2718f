/*
 * Finds the RecyclerView with id list under a View.
 */
package kotlinx.android.synthetic.main.spo_ui_p2f_view_toc.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import one.space.networking.ui.asset.p2f.R

val View.list: RecyclerView get() = findViewById(R.id.list)
