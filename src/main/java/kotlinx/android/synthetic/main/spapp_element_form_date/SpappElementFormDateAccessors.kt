/*
 * Date label and input TextViews looked up under containerView; the !! throws NullPointerException
 * when the container holds no view.
 */
package kotlinx.android.synthetic.main.spapp_element_form_date

import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.element.form.R

val LayoutContainer.formDateInputLabel: TextView get() = containerView!!.findViewById(R.id.formDateInputLabel)
val LayoutContainer.formDateInputView: TextView get() = containerView!!.findViewById(R.id.formDateInputView)
