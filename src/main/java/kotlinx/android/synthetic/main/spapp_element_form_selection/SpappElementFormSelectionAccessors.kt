/*
 * Label and RecyclerView lookups in a LayoutContainer, using the form module's R ids; reading
 * either while containerView is null throws NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.spapp_element_form_selection

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.element.form.R

val LayoutContainer.formSelectionInputLabel: TextView get() = containerView!!.findViewById(R.id.formSelectionInputLabel)
val LayoutContainer.formSelectionRecyclerView: RecyclerView get() = containerView!!.findViewById(R.id.formSelectionRecyclerView)
