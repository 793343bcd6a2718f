/*
 * Contract for views that are handed a DocumentContainer to show.
 */
package one.space.networking.ui.asset.p2f.ui

import one.space.networking.ui.asset.p2f.model.DocumentContainer

interface DocumentReceiver {
    fun setDocument(documentContainer: DocumentContainer)
}
