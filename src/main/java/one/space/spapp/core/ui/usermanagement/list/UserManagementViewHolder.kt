/*
 * Inflates one user row and fills it from the given UserItem and the adapter's current theme on
 * every bind. Avatar loading and click handling go through the adapter's callbacks at bind time.
 * Because of this, callbacks assigned after the holder is created still apply from the next bind
 * on.
 */
package one.space.spapp.core.ui.usermanagement.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.spapp_user_list_item.*
import one.space.spapp.core.R
import one.space.spapp.core.util.setRoundedBackground

class UserManagementViewHolder(
    parent: ViewGroup,
    val adapter: UserManagementAdapter
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.spapp_user_list_item, parent, false)
),LayoutContainer {

    override val containerView: View
        get() = itemView

    fun onBind(item: UserItem) {
        val theme = adapter.theme
        adminText.let {
            it.setRoundedBackground(theme.buttonCornerRadius, theme.buttonBackgroundColor.color)

            it.setTextColor(theme.buttonTextColor.color)
        }

        userNameText.setTextColor(theme.cardTextColor.color)
        userEmailText.setTextColor(theme.cardTextColor.color)
        userNameText.text = item.name
        userEmailText.text = item.email

        // GONE rather than INVISIBLE, so rows for non-admin users take up no space for the badge.
        // This is set on every bind because holders are reused.
        adminText.visibility = if (item.isAdmin) View.VISIBLE else View.GONE

        adapter.onSetAvatar(avatarImage, item)

        // The listener is replaced on every bind, so a reused holder always reports the item it
        // currently shows.
        containerView.setOnClickListener {
            adapter.onItemClicked(item)
        }
    }
}
