/*
 * Triggers a data sync through the sync service and passes on its Boolean result.
 */
package one.space.spapp.core.domain.usecase

import one.space.spapp.core.domain.service.DataSyncService

class RefreshDataUseCase(private val dataSyncService: DataSyncService) {
    operator suspend fun invoke(): Boolean {
        return dataSyncService.sync()
    }
}
