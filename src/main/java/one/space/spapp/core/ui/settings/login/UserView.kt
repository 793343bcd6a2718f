/*
 * A settings card for the signed-in user. After injection and inflation, it hides itself when no
 * user is authenticated. Otherwise it loads the avatar, greets the user by name and wires up the
 * logout button. Logging out signs the user out, notifies logoutListener, starts a background sync
 * and records a logout event. applyTheme recolours the greeting and the button.
 */
package one.space.spapp.core.ui.settings.login

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import one.space.networking.core.SpoClient
import one.space.networking.core.api.profile.loadMyAvatar
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.SpAppTracker.TrackingEvent.AuthenticationEvent
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.domain.service.DataSyncService
import one.space.spapp.core.ui.settings.SettingsBaseView
import one.space.spapp.core.util.setRoundedBackground

public class UserView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SettingsBaseView(context, attrs, defStyleAttr) {

  var logoutListener: (() -> Unit)? = null

  @Inject
  lateinit var spoClient: SpoClient

  @Inject
  lateinit var tracker: SpAppTracker

  @Inject
  lateinit var dataSyncService: DataSyncService


  init {
    // Injection must come before initView, which reads spoClient straight away.
    SpApp.di.inject(this)
    inflate(context, R.layout.spapp_settings_user, this)
    initView(context)

  }

  private fun initView(context: Context) {
    // hide view if no user authenticated
    val user = spoClient.auth().currentUser
    // The early return leaves the logout button without a click listener, but the card is hidden
    // in that case anyway.
    if (user == null) {
      setVisibility(GONE)
      return
    }

    val avatar: AppCompatImageView = findViewById(R.id.avatarImage)
    avatar.loadMyAvatar(spoClient)

    // Missing name parts become empty strings, so a profile with only the first name "Ana" gives
    // "Ana " and a null profile gives a single space.
    val userName = "${user.profile?.firstname ?: ""} ${user.profile?.lastname ?: ""}"
    val userWelcome = findViewById<TextView>(R.id.userWelcome)
    userWelcome.text = context.getString(R.string.spApp_core_user_info_hello, userName)

    val logoutButton = findViewById<Button>(R.id.logoutSubmitButton)
    logoutButton.setOnClickListener { logout() }
  }

  private fun logout() {
    // The user is signed out before the listener is called, so the listener already sees no
    // current user.
    spoClient.auth().logoutCurrentUser()
    logoutListener?.invoke()

    // The sync runs in GlobalScope, so it is not tied to this view's lifetime and does not hold up
    // the click handler.
    GlobalScope.launch { dataSyncService.sync() }

    tracker.trackEvent(
        AuthenticationEvent(
            type = AuthenticationEvent.Type.Logout
        )
    )
  }



  override fun applyTheme(appThemeSettings: AppTheme.AppThemeSettings) {
    findViewById<TextView>(R.id.userWelcome).setTextColor(appThemeSettings.cardTextColor.color)
    findViewById<Button>(R.id.logoutSubmitButton).setTextColor(appThemeSettings.buttonTextColor.color)
    val button = findViewById<Button>(R.id.logoutSubmitButton)
    button.setRoundedBackground(appThemeSettings.buttonCornerRadius, appThemeSettings.buttonBackgroundColor.color)
  }
}
