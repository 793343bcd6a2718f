/*
 * Looks up a text view, an icon and a close button by id in a View's subtree, with one
 * findViewById call per property read.
 */
package kotlinx.android.synthetic.main.spapp_element_form_loaded_asset.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import one.space.spapp.element.form.R

val View.formAssetTextView: TextView get() = findViewById(R.id.formAssetTextView)
val View.formAssetIconImageView: ImageView get() = findViewById(R.id.formAssetIconImageView)
val View.formAssetCloseButton: ImageView get() = findViewById(R.id.formAssetCloseButton)
