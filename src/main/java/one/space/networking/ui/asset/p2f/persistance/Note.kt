package one.space.networking.ui.asset.p2f.persistance

import io.realm.RealmObject

/**
 * DB entity for a page note
 *
 * @property documentId ID of the document the note is for
 * @property page Page to add note to
 * @property note Note to add to page
 */
open class Note(documentId: String = "", page: Int = 1, note: String = "") : RealmObject() {
    /**
     * Every parameter has a default, so Kotlin also generates the no-argument constructor Realm
     * needs.
     */
    var documentId = documentId

    var page = page

    var note = note
}
