/*
 * Feeds a RecyclerView with user rows. setItems replaces the backing list, and onCreateViewHolder
 * builds a UserManagementViewHolder that keeps a reference to this adapter. Each bind reads the
 * adapter's current theme and callbacks, so changing the theme or the items redraws every row.
 */
package one.space.spapp.core.ui.usermanagement.list

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import one.space.spapp.core.domain.model.AppTheme

class UserManagementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<UserItem>()

    /**
     * Each assignment rebinds all rows so that rows already on screen pick up the new colours.
     */
    var theme : AppTheme.AppThemeSettings = AppTheme.AppThemeSettings()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * The default does nothing, so rows show no avatar until the owner assigns a loader.
     */
    var onSetAvatar: (imageView: AppCompatImageView, user: UserItem) -> Unit =
        { _: AppCompatImageView, _:UserItem -> Unit }

    var onItemClicked: (user: UserItem) -> Unit =
        { _ -> Unit }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserManagementViewHolder(parent, this)

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? UserManagementViewHolder)?.onBind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter until setItems is called again.
     */
    fun setItems(list: List<UserItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
