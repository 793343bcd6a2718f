/*
 * View getters for a name TextView and a CompoundButton, with ids from the core module's R,
 * searched anew on each read.
 */
package kotlinx.android.synthetic.main.spapp_filter_category_item.view

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import one.space.spapp.core.R

val View.filterOptionName: TextView get() = findViewById(R.id.filterOptionName)
val View.filterOptionCheckbox: CompoundButton get() = findViewById(R.id.filterOptionCheckbox)
