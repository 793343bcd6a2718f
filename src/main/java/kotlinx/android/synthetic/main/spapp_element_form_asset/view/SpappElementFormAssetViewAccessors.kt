/*
 * Extension getters on any View that find the asset label, add button and asset list by id among
 * its descendants; each read repeats the findViewById search instead of caching.
 */
package kotlinx.android.synthetic.main.spapp_element_form_asset.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.element.form.R

val View.formAssetInputLabel: TextView get() = findViewById(R.id.formAssetInputLabel)
val View.formAddAssetButton: ImageView get() = findViewById(R.id.formAddAssetButton)
val View.formAssetRecyclerView: RecyclerView get() = findViewById(R.id.formAssetRecyclerView)
