/*
 * Admin label, user name, email and avatar views of a user row, found under containerView. The
 * avatar is typed AppCompatImageView, so the layout's view must be that class or a subclass or the
 * read fails with a cast error.
 */
package kotlinx.android.synthetic.main.spapp_user_list_item

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.android.extensions.LayoutContainer
import one.space.spapp.core.R

val LayoutContainer.adminText: TextView get() = containerView!!.findViewById(R.id.adminText)
val LayoutContainer.userNameText: TextView get() = containerView!!.findViewById(R.id.userNameText)
val LayoutContainer.userEmailText: TextView get() = containerView!!.findViewById(R.id.userEmailText)
val LayoutContainer.avatarImage: AppCompatImageView get() = containerView!!.findViewById(R.id.avatarImage)
