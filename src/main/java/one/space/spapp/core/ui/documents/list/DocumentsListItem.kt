/*
 * Holds one document row's display values plus mutable selection flags that the view holder reads
 * on every bind.
 */
package one.space.spapp.core.ui.documents.list

import one.space.networking.ui.asset.p2f.model.DocumentInformation

data class DocumentsListItem(
    val title: String,
    val fileSize: Int,
    val createdDate: String,
    val documentInformation: DocumentInformation,
    var selectionMode: Boolean = false,
    var isSelected: Boolean = false
)
