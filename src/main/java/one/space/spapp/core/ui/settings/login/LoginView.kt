/*
 * A settings card that inflates a login layout and whose submit button opens the login destination
 * through the enclosing navigation controller. applyTheme recolours the info text and the button
 * from the given theme settings.
 */
package one.space.spapp.core.ui.settings.login

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.navigation.findNavController
import one.space.spapp.core.R
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.ui.settings.SettingsBaseView
import one.space.spapp.core.util.setRoundedBackground

public class LoginView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SettingsBaseView(context, attrs, defStyleAttr) {

  public var loginObserver: ((Boolean) -> Unit)? = null


  init {
    // The layout must be inflated before initView runs, because its lookups would otherwise find
    // no button and fail.
    inflate(context, R.layout.spapp_settings_login, this)
    initView()
  }



  private fun initView() {
    findViewById<Button>(R.id.loginSubmitButton).setOnClickListener {
      // The navigation controller is looked up from this view's ancestors when the button is
      // clicked, so the card must sit inside a navigation host by then.
      findNavController().navigate(R.id.action_global_loginFragment)
    }
  }

  override fun applyTheme(appThemeSettings: AppTheme.AppThemeSettings) {
    findViewById<TextView>(R.id.loginInfoText).setTextColor(appThemeSettings.cardTextColor.color)
    val button = findViewById<Button>(R.id.loginSubmitButton)
    button.setRoundedBackground(appThemeSettings.buttonCornerRadius, appThemeSettings.buttonBackgroundColor.color)
    findViewById<Button>(R.id.loginSubmitButton).setTextColor(appThemeSettings.buttonTextColor.color)
  }
}
