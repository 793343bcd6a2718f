/*
 * Shows the list of users and lets the current user invite someone by text entry and, for admins
 * only, make a listed user an admin or remove them. onViewCreated does all the wiring: it attaches
 * the adapter, adds an invite item to the shared home toolbar, and sets the adapter's avatar and
 * click callbacks. It then collects users and error events from the view model and starts the
 * fetch. The app configuration loads on its own coroutine; until it finishes, viewModel.appTheme
 * is null and the dialogs open without a filterSearch value.
 */
package one.space.spapp.core.ui.usermanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.android.synthetic.main.spapp_users_list.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.space.networking.core.api.profile.loadAvatar
import one.space.spapp.core.R
import one.space.spapp.core.ui.BaseFragment
import one.space.spapp.core.ui.home.HomeViewModel
import one.space.spapp.core.ui.usermanagement.list.UserManagementAdapter
import one.space.spapp.core.util.RecyclerViewItemDecoration
import one.space.spapp.core.widgets.dialog.TextInputDialog
import one.space.spapp.core.widgets.dialog.options.OptionsDialog
import one.space.spapp.core.widgets.header.ToolbarMenuItem
import one.space.spapp.core.widgets.menu.MenuItem

class UserManagementFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the toolbar items go to the same HomeViewModel instance the host
     * activity uses.
     */
    private val homeViewModel: HomeViewModel by viewModels({ requireActivity() })

    internal val viewModel: UserManagementViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so the callbacks and theme are set on it
     * again each time onViewCreated runs.
     */
    internal val adapter: UserManagementAdapter = UserManagementAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.spapp_users_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        usersRecyclerView.adapter = adapter
        // Both arguments use the same small margin dimension.
        usersRecyclerView.addItemDecoration(
            RecyclerViewItemDecoration(
                resources.getDimensionPixelSize(R.dimen.spApp_core_marginSmall),
                RecyclerViewItemDecoration.Spacing.SimpleSpacing(
                    resources.getDimensionPixelSize(R.dimen.spApp_core_marginSmall)
                )
            )
        )

        // The invite callback passes whatever text the dialog confirms straight to
        // viewModel.inviteUser.
        homeViewModel.addToolbarItems(
            listOf(
                ToolbarMenuItem(
                    icon = R.drawable.spapp_icon_profile_add,
                    titleRes = R.string.spApp_core_user_invite,
                    callback = {
                        TextInputDialog.initialize(
                            appThemeFilterSearch = viewModel.appTheme?.filterSearch,
                            title = getString(R.string.spApp_core_user_invite),
                            hint = getString(R.string.spApp_core_user_invite_hint),
                            onConfirmListener = {
                                viewModel.inviteUser(it)
                            }
                        ).show(childFragmentManager, "TextInputDialog")
                    }
                )
            )
        )

        // The adapter calls this for each avatar view it binds, and the avatar is loaded through
        // the view model's client with the profile icon as placeholder.
        adapter.onSetAvatar = { avatarView, item ->
            avatarView.loadAvatar(
                spoClient = viewModel.spoClient,
                userId = item.id,
                placeholder = R.drawable.spapp_icon_profil
            )
        }

        adapter.onItemClicked = { item ->
            if (viewModel.isCurrentUserAdmin) {
                // Each option acts on the tapped item's id, so the choice applies to that user
                // only.
                OptionsDialog.initialize(
                    appThemeFilterSearch = viewModel.appTheme?.filterSearch,
                    title = item.name,
                    description = item.email,
                    options = listOf(
                        MenuItem(
                            title = getString(R.string.spApp_core_user_make_admin),
                            callback = {
                                viewModel.makeAdmin(item.id)
                            }
                        ),
                        MenuItem(
                            title = getString(R.string.spApp_core_user_remove),
                            callback = {
                                viewModel.removeUser(item.id)
                            }
                        )
                    )
                ).show(childFragmentManager, "OptionsDialog")
            }
        }

        // Collected in the view's lifecycle scope, so collection ends when the view is destroyed,
        // and the empty message is shown exactly when the list is empty.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onFetchUsers.collect {
                adapter.setItems(it)
                emptyListMessage.isVisible = it.isEmpty()
            }
        }

        // The collector above is launched before the fetch is requested.
        viewModel.fetchUsers()

        lifecycleScope.launch {
            val appConfiguration = viewModel.getAppConfiguration()
            viewModel.appTheme = appConfiguration?.theme
            // The adapter theme changes only when the configuration has theme settings; otherwise
            // it keeps its current value.
            appConfiguration?.theme?.settings?.let {
                adapter.theme = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // getContentIfNotHandled returns the content only once, so an already handled event
            // shows no toast again, and the message is a string resource id resolved with
            // getString.
            viewModel.onErrorMessage.collect { event ->
                event.getContentIfNotHandled()?.let { message ->
                    Toast.makeText(requireContext(), getString(message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
