/*
 * Name, description and pin button of a list item found under containerView; pinButton is typed
 * CompoundButton, so any two-state button subclass in the layout fits.
 */
package kotlinx.android.synthetic.main.spapp_spaces_list_item

import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.core.R

val LayoutContainer.name: TextView get() = containerView!!.findViewById(R.id.name)
val LayoutContainer.description: TextView get() = containerView!!.findViewById(R.id.description)
val LayoutContainer.pinButton: CompoundButton get() = containerView!!.findViewById(R.id.pinButton)
