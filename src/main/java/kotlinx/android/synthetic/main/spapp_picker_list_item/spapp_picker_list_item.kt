/*
 * Single TextView lookup under containerView, which throws NullPointerException if containerView
 * is null.
 */
package kotlinx.android.synthetic.main.spapp_picker_list_item

import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.core.R

val LayoutContainer.pickerTextView: TextView get() = containerView!!.findViewById(R.id.pickerTextView)
