/*
 * Reads the users RecyclerView and the empty message from a Fragment's view via requireView(),
 * which throws IllegalStateException while the fragment has no view.
 */
package kotlinx.android.synthetic.main.spapp_users_list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.R

val Fragment.usersRecyclerView: RecyclerView get() = requireView().findViewById(R.id.usersRecyclerView)
val Fragment.emptyListMessage: View get() = requireView().findViewById(R.id.emptyListMessage)
