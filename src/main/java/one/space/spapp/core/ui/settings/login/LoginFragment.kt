/*
 * Runs the login screen: it collects the app configuration from the view model, caches it and
 * applies its margins and theme to the form. Separately, it shows the register and forgot-password
 * links from the login config and opens them as paths under the client's base URL. A login starts
 * from the password field's done action or the submit button and is checked locally first. Only
 * then is the OAuth2 or basic-auth call made, and its response either syncs data and leaves the
 * screen or shows an error. The cached configuration is null until the flow first emits, so links
 * opened before that get no header color.
 */
package one.space.spapp.core.ui.settings.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.networking.core.model.api.auth.UserAuthResponse
import one.space.spapp.core.R
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.domain.model.AppTheme
import one.space.spapp.core.domain.model.StructureElement
import one.space.spapp.core.util.ElementLayoutMarginHelper
import one.space.spapp.core.util.KeyboardUtils
import one.space.spapp.core.util.OpenUrlHelper
import one.space.spapp.core.util.setRoundedBackground

/**
 * Most view lookups go through the nullable view with safe calls, so they do nothing once the view
 * is gone; the requireView lookups in attemptLogin are the exception.
 */
class LoginFragment : Fragment(R.layout.spapp_login) {

    /**
     * Scoped to this fragment, so the view model and its cached configuration survive view
     * recreation but not the fragment itself.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view lifecycle and stops when the view is destroyed. Each
        // emission replaces the cache, even a null one.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.getAppConfiguration(viewModel.config.spaceConfig.mainSpace)
                .collect { appConfiguration ->
                    viewModel.cachedAppConfiguration = appConfiguration
                    // The views are touched below, so this work runs on the main thread.
                    withContext(Dispatchers.Main) {
                        // Margins are applied only together with theme settings; a configuration
                        // without theme settings leaves both padding and colors untouched.
                        appConfiguration?.theme?.settings?.let { settings ->
                            applyMargins(appConfiguration.rootElement)
                            applyTheme(settings)
                        }
                    }
                }
        }
        // This does not wait for the flow. Link visibility comes from viewModel.config, not from
        // the collected configuration.
        initView()
    }

    private fun initView() {
        view?.findViewById<AppCompatEditText>(R.id.loginPasswordInput)?.apply {
            // IME_NULL is what the Enter key of a hardware keyboard reports. Returning true
            // consumes the action; any other action is left to the default handling.
            setOnEditorActionListener { _, id, _ ->
                if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        view?.findViewById<Button>(R.id.loginSubmitButton)?.setOnClickListener {
            attemptLogin()
        }

        // Register button
        view?.findViewById<LinearLayout>(R.id.registerLayout)?.apply {
            val loginConfig = viewModel.config.loginConfig
            // A missing loginConfig hides the link, the same as a false flag.
            visibility = if (loginConfig?.isRegistrationEnabled == true) View.VISIBLE else View.GONE
        }
        view?.findViewById<TextView>(R.id.registerButton)?.setOnClickListener {
            // appendPath adds one encoded segment after whatever path the base URL already has, so
            // the link points at register below that path.
            Uri.parse(viewModel.spoClient.config.baseUrl).buildUpon()
                .appendPath("register")
                .build()
                .let { uri ->
                    openUri(uri)
                }
        }

        // Forgot password button
        view?.findViewById<TextView>(R.id.forgotPasswordButton)?.apply {
            val loginConfig = viewModel.config.loginConfig
            // Same rule as registration: shown only when the config exists and enables it.
            visibility = if (loginConfig?.isForgotPasswordEnabled == true) View.VISIBLE else View.GONE
        }
        view?.findViewById<TextView>(R.id.forgotPasswordButton)?.setOnClickListener {
            Uri.parse(viewModel.spoClient.config.baseUrl).buildUpon()
                .appendPath("password")
                .build()
                .let { uri ->
                    openUri(uri)
                }
        }
    }

    /**
     * Each side takes its configured margin if present, otherwise the container's current start
     * padding. For example, with a start padding of 16, marginTopPx 24 and the rest null, the
     * padding becomes 16, 24, 16, 16. A null root element leaves the padding unchanged.
     */
    private fun applyMargins(rootElement: StructureElement?) {
        rootElement?.let { root ->
            // The current start padding is the fallback for every side without a configured margin
            val defaultPadding = view?.findViewById<ConstraintLayout>(R.id.container)?.run {
                paddingStart
            } ?: 0

            with(ElementLayoutMarginHelper.of(requireContext(), root)) {
                view?.findViewById<ConstraintLayout>(R.id.container)?.apply {
                    setPadding(
                        marginLeftPx ?: defaultPadding,
                        marginTopPx ?: defaultPadding,
                        marginRightPx ?: defaultPadding,
                        marginBottomPx ?: defaultPadding,
                    )
                }
            }
        }
    }

    /**
     * The header background color comes from the cached configuration and is null until the
     * configuration flow has emitted.
     */
    private fun openUri(uri: Uri) {
        val headerBackgroundColor = viewModel.cachedAppConfiguration?.theme?.header
            ?.backgroundColor?.color
        OpenUrlHelper.open(requireContext(), uri, headerBackgroundColor)
    }

    /**
     * Attempts to sign in with the credentials entered in the login form.
     * If there are form errors (invalid username or password, missing fields),
     * the errors are presented and no actual login attempt is made.
     */
    private fun attemptLogin() {
        // A detached fragment has no context, so a late click or IME action returns here without
        // effect.
        val context = context ?: return

        KeyboardUtils.close(context, requireView().findViewById(R.id.loginUserNameInput))
        KeyboardUtils.close(context, requireView().findViewById(R.id.loginPasswordInput))

        // Reset errors.
        requireView().findViewById<AppCompatEditText>(R.id.loginUserNameInput)
            .error = null
        view?.findViewById<AppCompatEditText>(R.id.loginPasswordInput)?.error = null

        // Store values at the time of the login attempt.
        val username = requireView().findViewById<AppCompatEditText>(R.id.loginUserNameInput).text
            .toString()
        val password = view?.findViewById<AppCompatEditText>(R.id.loginPasswordInput)?.text
            .toString()

        // The password is checked before the username, so focusView ends on the username field
        // whenever both fail.
        var cancel = false
        var focusView: View? = null

        // Check for a valid password.
        if (!isPasswordValid(password)) {
            view?.findViewById<AppCompatEditText>(R.id.loginPasswordInput)
                ?.error = context.getString(R.string.spApp_core_login_error_invalid_password)
            focusView = view?.findViewById(R.id.loginPasswordInput)
            cancel = true
        }

        // Check for a valid username.
        if (TextUtils.isEmpty(username)) {
            requireView().findViewById<AppCompatEditText>(R.id.loginUserNameInput).error =
                context.getString(R.string.spApp_core_login_error_field_required)
            focusView = view?.findViewById(R.id.loginUserNameInput)
            cancel = true
        } else if (!isAliasValid(username)) {
            requireView().findViewById<AppCompatEditText>(R.id.loginUserNameInput).error =
                context.getString(R.string.spApp_core_login_error_invalid_username)
            focusView = view?.findViewById(R.id.loginUserNameInput)
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            showProgress(true)
            // A configured clientId selects the OAuth2 call; without one the basic-auth call is
            // made with the same credentials. Both report to onAuthResponse.
            val clientId = viewModel.config.loginConfig?.clientId
            if (clientId != null) {
                viewModel.spoClient.auth().authenticateWithUsernameAndPasswordOAuth2(
                    clientId,
                    username,
                    password
                ) {
                    onAuthResponse(it)
                }
            } else {
                viewModel.spoClient.auth().authenticateWithUsernameAndPasswordBasic(
                    username,
                    password
                ) {
                    onAuthResponse(it)
                }
            }
        }
    }

    /**
     * On success, the sync runs in viewModelScope, so it continues even if the view is destroyed
     * meanwhile. The spinner is hidden and the screen popped only if the view still exists when
     * the sync ends. The login event is tracked at once, before the sync finishes.
     */
    private fun onAuthResponse(authResponse: UserAuthResponse) {
        if (authResponse.isSuccessful) {
            viewModel.viewModelScope.launch {
                viewModel.dataSyncService.sync()
                withContext(Dispatchers.Main) {
                    if (view != null) {
                        showProgress(false)
                        findNavController().popBackStack()
                    }
                }
            }
            viewModel.tracker.trackEvent(
                SpAppTracker.TrackingEvent.AuthenticationEvent(
                    SpAppTracker.TrackingEvent.AuthenticationEvent.Type.Login
                )
            )
        } else {
            // Whatever the cause, the error is shown on the username field; the response's error
            // list is only written to the log.
            showProgress(false)
            view?.findViewById<AppCompatEditText>(R.id.loginUserNameInput)?.error =
                getString(R.string.spApp_core_login_error_invalid_username_or_password)
            view?.findViewById<AppCompatEditText>(R.id.loginUserNameInput)?.requestFocus()
            Log.e("Login", "${authResponse.errorList}")
        }
    }

    /**
     * Counts UTF-16 chars: 1 fails, 2 and 80 pass, 81 fails.
     */
    private fun isAliasValid(input: String): Boolean {
        return input.length in 2..80
    }

    /**
     * Same bounds as the alias check.
     */
    private fun isPasswordValid(input: String): Boolean {
        return input.length in 2..80
    }

    /**
     * Swaps the form and the spinner. Visibility is set at once, then alpha animates over the
     * platform's short animation time, and the end listeners set the same visibility again.
     * Reading resources requires the fragment to be attached.
     */
    private fun showProgress(show: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        view?.findViewById<LinearLayout>(R.id.loginForm)?.visibility =
            if (show) View.GONE else View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.loginForm)?.animate()?.setDuration(
            shortAnimTime
        )
            ?.alpha((if (show) 0 else 1).toFloat())
            ?.setListener(object : AnimatorListenerAdapter() {
                // Looks the form up again, so nothing happens if the view is gone by the time the
                // fade ends.
                override fun onAnimationEnd(animation: Animator) {
                    view?.findViewById<LinearLayout>(R.id.loginForm)?.visibility =
                        if (show) View.GONE else View.VISIBLE
                }
            })

        view?.findViewById<ProgressBar>(R.id.loginProgressBar)?.visibility =
            if (show) View.VISIBLE else View.GONE
        view?.findViewById<ProgressBar>(R.id.loginProgressBar)?.animate()?.setDuration(
            shortAnimTime
        )
            ?.alpha((if (show) 1 else 0).toFloat())
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view?.findViewById<ProgressBar>(R.id.loginProgressBar)?.visibility =
                        if (show) View.VISIBLE else View.GONE
                }
            })
    }

    private fun cancelLogin(errorMsg: String) {
        view?.findViewById<AppCompatEditText>(R.id.loginUserNameInput)?.error = errorMsg
        view?.findViewById<AppCompatEditText>(R.id.loginUserNameInput)?.requestFocus()
        showProgress(false)
    }

    /**
     * The card text color goes to the title, info and no-account texts. The button background
     * color also colors the forgot-password and register links, so they match the submit button.
     * Both inputs and the submit button get rounded backgrounds from their own corner radius and
     * background color.
     */
    private fun applyTheme(appThemeSettings: AppTheme.AppThemeSettings) {
        with(appThemeSettings) {
            view?.findViewById<TextView>(R.id.loginInfoText)?.setTextColor(
                cardTextColor.color
            )
            view?.findViewById<TextView>(R.id.loginTitleText)
                ?.setTextColor(cardTextColor.color)

            view?.findViewById<AppCompatEditText>(R.id.loginUserNameInput)
                ?.setRoundedBackground(
                    inputCornerRadius,
                    inputBackgroundColor.color
                )
            view?.findViewById<AppCompatEditText>(R.id.loginUserNameInput)
                ?.setTextColor(inputTextColor.color)
            view?.findViewById<AppCompatEditText>(R.id.loginUserNameInput)
                ?.setHintTextColor(inputHintTextColor.color)
            view?.findViewById<AppCompatEditText>(R.id.loginPasswordInput)
                ?.setRoundedBackground(
                    inputCornerRadius,
                    inputBackgroundColor.color
                )
            view?.findViewById<AppCompatEditText>(R.id.loginPasswordInput)
                ?.setTextColor(inputTextColor.color)
            view?.findViewById<AppCompatEditText>(R.id.loginPasswordInput)
                ?.setHintTextColor(inputHintTextColor.color)

            view?.findViewById<Button>(R.id.loginSubmitButton)?.setRoundedBackground(
                buttonCornerRadius,
                buttonBackgroundColor.color
            )
            view?.findViewById<Button>(R.id.loginSubmitButton)
                ?.setTextColor(buttonTextColor.color)

            view?.findViewById<TextView>(R.id.forgotPasswordButton)
                ?.setTextColor(buttonBackgroundColor.color)
            view?.findViewById<TextView>(R.id.noAccountTextView)
                ?.setTextColor(cardTextColor.color)
            view?.findViewById<TextView>(R.id.registerButton)
                ?.setTextColor(buttonBackgroundColor.color)
        }
    }

}
