/*
 * One getter that finds the menu RecyclerView under any View by id.
 */
package kotlinx.android.synthetic.main.spapp_menu_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.R

val View.menuRecyclerView: RecyclerView get() = findViewById(R.id.menuRecyclerView)
