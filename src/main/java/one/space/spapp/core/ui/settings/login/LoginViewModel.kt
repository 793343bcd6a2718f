/*
 * A view model whose dependencies are filled in by the app-wide injector when it is created. Its
 * one method hands the request for a space's configuration to the use case and returns the
 * resulting flow.
 */
package one.space.spapp.core.ui.settings.login

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.SpAppTracker
import one.space.spapp.core.domain.model.AppConfiguration
import one.space.spapp.core.domain.service.DataSyncService
import one.space.spapp.core.domain.usecase.AppConfigurationGetUseCase

public class LoginViewModel : ViewModel() {

  @Inject
  lateinit var config: SpAppConfig

  @Inject
  lateinit var dataSyncService: DataSyncService

  @Inject
  lateinit var tracker: SpAppTracker

  @Inject
  lateinit var spoClient: SpoClient

  @Inject
  lateinit var appConfigurationGetUseCase : AppConfigurationGetUseCase

  internal var cachedAppConfiguration: AppConfiguration? = null

  init {
    // Injection runs in init, so every lateinit field is set before any method can read it.
    SpApp.di.inject(this)
  }

  /**
   * The returned flow's type allows null values.
   */
  suspend fun getAppConfiguration(space: String): Flow<AppConfiguration?> {
    return  appConfigurationGetUseCase.invoke(space)
  }

}
