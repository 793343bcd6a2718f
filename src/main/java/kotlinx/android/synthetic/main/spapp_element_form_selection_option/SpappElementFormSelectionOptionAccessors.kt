/*
 * Finds the label and the CheckBox of a selection option under containerView; typing it as
 * CheckBox makes its checked state reachable without a cast.
 */
package kotlinx.android.synthetic.main.spapp_element_form_selection_option

import android.widget.CheckBox
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.element.form.R

val LayoutContainer.selectionLabelTextView: TextView get() = containerView!!.findViewById(R.id.selectionLabelTextView)
val LayoutContainer.selectionCheckBox: CheckBox get() = containerView!!.findViewById(R.id.selectionCheckBox)
