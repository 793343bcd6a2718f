/*
 * Looks up an element by id on viewModelScope and passes the result, which may be null, to a
 * callback on the main thread. It also exposes the module's SpoClient.
 */
package one.space.spapp.element.image.ui.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import one.space.networking.core.SpoClient
import one.space.spapp.core.SpApp
import one.space.spapp.core.domain.model.Element

class ImageViewerViewModel : ViewModel() {

    private val moduleApi = SpApp.module

    fun getElement(
        elementId: Long,
        observer: (Element?) -> Unit
    ) {
        viewModelScope.launch {
            val data = moduleApi.elementRepository.findById(elementId)

            // The observer is switched to the main dispatcher so that it can update views
            // directly.
            withContext(Dispatchers.Main) {
                observer(data)
            }
        }
    }

    fun getSpoClient(): SpoClient = moduleApi.spoClient
}
