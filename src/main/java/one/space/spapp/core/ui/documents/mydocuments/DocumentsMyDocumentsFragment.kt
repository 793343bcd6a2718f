/*
 * Declares a fragment that inherits DocumentsListFragment unchanged, with no overrides.
 */
package one.space.spapp.core.ui.documents.mydocuments

import one.space.spapp.core.ui.documents.list.DocumentsListFragment

class DocumentsMyDocumentsFragment : DocumentsListFragment()
