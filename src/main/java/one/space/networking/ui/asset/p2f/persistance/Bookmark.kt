package one.space.networking.ui.asset.p2f.persistance

import io.realm.RealmObject

/**
 * DB entity for a bookmark
 *
 * @property documentId ID of the document the bookmark is for
 * @property page Bookmarked page
 */
open class Bookmark(documentId: String = "", page: Int = 1): RealmObject() {
    /**
     * Every parameter has a default, so Kotlin also generates the no-argument constructor Realm
     * needs.
     */
    var documentId = documentId

    var page = page
}
