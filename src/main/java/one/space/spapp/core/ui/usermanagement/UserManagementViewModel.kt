/*
 * Backs a user-management screen for the active space: it loads the space's users, invites,
 * removes and promotes them, and reports results through two shared flows. Dependencies are filled
 * by SpApp.di in init, so every lateinit field is set before any method runs. Each mutating call
 * runs in viewModelScope and, on success, calls fetchUsers again. That refresh recomputes
 * isCurrentUserAdmin and emits a fresh UserItem list. On failure the call emits a string resource
 * id wrapped in Event instead.
 */
package one.space.spapp.core.ui.usermanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import one.space.networking.core.SpoClient
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.domain.usecase.AppConfigurationForMainSpaceGetUseCase
import one.space.spapp.core.domain.usecase.UserInviteUseCase
import one.space.spapp.core.domain.usecase.UserMakeAdminUseCase
import one.space.spapp.core.domain.usecase.UserRemoveUseCase
import one.space.spapp.core.domain.usecase.UsersFetchAllUseCase
import one.space.spapp.core.ui.usermanagement.list.UserItem
import one.space.spapp.core.util.Event

class UserManagementViewModel : ViewModel() {
    @Inject
    internal lateinit var config: SpAppConfig

    @Inject
    internal lateinit var spoClient: SpoClient

    @Inject
    internal lateinit var usersFetchAllUseCase: UsersFetchAllUseCase

    @Inject
    internal lateinit var userInviteUseCase: UserInviteUseCase

    @Inject
    internal lateinit var userRemoveUseCase: UserRemoveUseCase

    @Inject
    internal lateinit var userMakeAdminUseCase: UserMakeAdminUseCase

    @Inject
    internal lateinit var appConfigurationGetMainUseCase: AppConfigurationForMainSpaceGetUseCase

    /**
     * Created with no replay, so a list emitted while nothing collects is not kept; a screen must
     * already be collecting when fetchUsers runs to receive the result.
     */
    private val _onFetchUsers = MutableSharedFlow<List<UserItem>>()
    val onFetchUsers: SharedFlow<List<UserItem>> = _onFetchUsers.asSharedFlow()

    /**
     * Carries string resource ids wrapped in Event, and like the user flow it replays nothing.
     */
    private val _onErrorMessage = MutableSharedFlow<Event<Int>>()
    val onErrorMessage: SharedFlow<Event<Int>> = _onErrorMessage.asSharedFlow()

    /**
     * Recomputed on each fetch and stays false until the first fetch completes.
     */
    var isCurrentUserAdmin = false

    var appTheme: AppTheme? = null

    /***********************************************************************************************
     *
     * Users
     *
     **********************************************************************************************/

    init {
        SpApp.di.inject(this)
    }

    /** Fetches all users. */
    fun fetchUsers() {
        viewModelScope.launch {
            val users = usersFetchAllUseCase.invoke(config.spaceConfig.activeSpace)

            // The signed-in user is found by matching profile id; if no one is signed in or no
            // user matches, currentUser is null and the admin flag becomes false.
            val currentUser = users.firstOrNull {
                spoClient.auth().currentUser?.profile?.id == it.id
            }
            isCurrentUserAdmin = currentUser?.isAdmin == true

            // Names join first and last name with one space, so firstname "A" and lastname "B"
            // give "A B".
            val userItems = users.map {
                UserItem(
                    id = it.id,
                    name = "${it.firstname} ${it.lastname}",
                    email = it.email,
                    isAdmin = it.isAdmin,
                )
            }

            // isCurrentUserAdmin is already updated when this emits, so collectors can read it
            // together with the list.
            _onFetchUsers.emit(userItems)
        }
    }

    /** Invites a user before fetching users. */
    fun inviteUser(email: String) {
        viewModelScope.launch {
            val space = config.spaceConfig.activeSpace
            if (userInviteUseCase.invoke(space, email)) {
                // fetchUsers launches its own coroutine, so the refresh runs separately instead of
                // being awaited here.
                fetchUsers()
            } else {
                _onErrorMessage.emit(Event(R.string.spApp_core_user_invite_error_message))
            }
        }
    }

    /** Removes user before fetching users. */
    fun removeUser(id: Long) {
        viewModelScope.launch {
            val space = config.spaceConfig.activeSpace
            if (userRemoveUseCase.invoke(space, id)) {
                fetchUsers()
            } else {
                _onErrorMessage.emit(Event(R.string.spApp_core_user_remove_error_message))
            }
        }
    }

    /** Makes user admin before fetching users. */
    fun makeAdmin(id: Long) {
        viewModelScope.launch {
            val space = config.spaceConfig.activeSpace
            if (userMakeAdminUseCase.invoke(space, id)) {
                fetchUsers()
            } else {
                _onErrorMessage.emit(Event(R.string.spApp_core_user_make_admin_error_message))
            }
        }
    }

    /**
     * Suspends in the caller's scope rather than viewModelScope, and a null result is returned
     * unchanged.
     */
    suspend fun getAppConfiguration(): AppConfiguration? {
        return appConfigurationGetMainUseCase.invoke()
    }
}
