/*
 * Shows favorite documents in the shared list by collecting the view model's flow and passing
 * every emitted list to setDocumentsList.
 */
package one.space.spapp.core.ui.documents.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.space.spapp.core.ui.documents.list.DocumentsListFragment

class DocumentsFavoritesFragment : DocumentsListFragment() {
    private val viewModel by viewModels<DocumentsFavoritesViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scope belongs to the view lifecycle, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.getFavoriteDocuments().collect { documents ->
                withContext(Dispatchers.Main) {
                    setDocumentsList(documents)
                }
            }
        }
    }
}
