/*
 * Typed lookups of a RecyclerView, a TextView and a Button by id under a LayoutContainer's
 * containerView; each getter yields null when containerView is null and searches the view tree
 * again on every read.
 */
package kotlinx.android.synthetic.main.spapp_element_form

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.element.form.R

val LayoutContainer.formInputListView: RecyclerView? get() = containerView?.findViewById(R.id.formInputListView)
val LayoutContainer.formTitleTextView: TextView? get() = containerView?.findViewById(R.id.formTitleTextView)
val LayoutContainer.formSubmitButton: Button? get() = containerView?.findViewById(R.id.formSubmitButton)
