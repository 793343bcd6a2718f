package one.space.networking.ui.asset.p2f.persistance

import io.realm.Realm
import io.realm.RealmConfiguration
import one.space.networking.ui.asset.p2f.PdfViewerLauncher
import one.space.networking.ui.asset.p2f.model.Document
import one.space.networking.ui.asset.p2f.model.document.Page

/**
 * Handler for the data storage (via Realm.io)
 */
object DatabaseHandler {
    /**
     * Read once, when this object is first used, and reused by every call below.
     */
    private val realmConfig: RealmConfiguration = PdfViewerLauncher.getRealmConfig()

    /**
     * Gets the all bookmarks for a document
     *
     * @param document Document to find all bookmarks for
     *
     * @return All bookmarks of the document
     */
    fun getBookmarks(document: Document): ArrayList<Bookmark> {
        val realm = Realm.getInstance(realmConfig)

        val realmResults = realm.where(Bookmark::class.java)
                .equalTo("documentId", document.publication.id)
                .findAll()

        // Copies are detached, so they remain readable after the instance is closed below.
        val bookmarks = realm.copyFromRealm(realmResults) as ArrayList<Bookmark>

        realm.close()

        return bookmarks
    }

    /**
     * Gets given page's bookmark
     *
     * @param document Document to find matching bookmark for
     * @param page Page to find the bookmark
     *
     * @return Bookmark of page, if it exists
     */
    fun getBookmark(document: Document, page: Int): Bookmark? {
        val realm = Realm.getInstance(realmConfig)

        val realmResult = realm.where(Bookmark::class.java)
                .equalTo("documentId", document.publication.id)
                .equalTo("page", page)
                .findFirst()

        // findFirst gives null when nothing matches; only a match is copied out.
        val bookmark: Bookmark? = if (realmResult == null) null else realm.copyFromRealm(realmResult)

        realm.close()

        return bookmark
    }

    /**
     * Gets all pages in a given document that are bookmarked (i. e. page objects with bookmark info)
     *
     * @param document Document to find the bookmarked pages
     *
     * @return List of bookmarked pages
     */
    fun getBookmarkedPages(document: Document): ArrayList<Page> {
        val pages = ArrayList<Page>()

        // A page is added once per matching bookmark, so duplicate bookmarks yield duplicate
        // pages, in bookmark order.
        for (bookmark in getBookmarks(document)) {
            for (page in document.pages) {
                if (page.page == bookmark.page) {
                    pages.add(page)
                }
            }
        }

        return pages
    }

    /**
     * Toggles a bookmark (twin method)
     *
     * @param document Document the bookmark is part of
     * @param page Page to toggle bookmark for
     */
    fun toggleBookmark(document: Document, page: Int) {
        toggleBookmark(Bookmark(document.publication.id, page))
    }

    /**
     * Toggles a bookmark. If it exists, it will be removed (including removal of duplicates). Otherwise it will be added.
     *
     * @param bookmark Bookmark object
     */
    fun toggleBookmark(bookmark: Bookmark) {
        val realm = Realm.getInstance(realmConfig)

        // Query, delete and insert share one transaction, so a toggle is applied as a whole.
        realm.beginTransaction()

        val results = realm.where(Bookmark::class.java)
                .equalTo("documentId", bookmark.documentId)
                .equalTo("page", bookmark.page)
                .findAll()

        // deleteAllFromRealm returns false only when nothing matched, so insertion happens only if
        // no bookmark existed. Otherwise every match, duplicates included, is removed.
        if(!results.deleteAllFromRealm()){
            realm.insert(bookmark)
        }

        realm.commitTransaction()

        realm.close()
    }

    /**
     * Get the all notes for a document
     *
     * @param document Document to get the notes for
     *
     * @return List of notes for document
     */
    fun getNotes(document: Document): ArrayList<Note> {
        val realm = Realm.getInstance(realmConfig)

        val realmResults = realm.where(Note::class.java)
                .equalTo("documentId", document.publication.id)
                .findAll()

        val notes = realm.copyFromRealm(realmResults) as ArrayList<Note>

        realm.close()

        return notes
    }

    /**
     * Gets a page's note on a given document
     *
     * @param document Document the page belongs to
     * @param page Page to find the note for
     *
     * @return Note of page, if it exists
     */
    fun getNote(document: Document, page: Int): Note? {
        val realm = Realm.getInstance(realmConfig)

        val realmResult = realm.where(Note::class.java)
                .equalTo("documentId", document.publication.id)
                .equalTo("page", page)
                .findFirst()

        val note: Note? = if (realmResult == null) null else realm.copyFromRealm(realmResult)

        realm.close()

        return note
    }

    /**
     * Gets all pages in a given document that have a note (i. e. page objects  with note info)
     *
     * @param document Document to get the noted pages
     *
     * @return List of noted pages
     */
    fun getNotedPages(document: Document): ArrayList<Page> {
        val pages = ArrayList<Page>()

        // A page is added once per matching note, so duplicate notes yield duplicate pages.
        for (note in getNotes(document)) {
            for (page in document.pages) {
                if (page.page == note.page) {
                    pages.add(page)
                }
            }
        }

        return pages
    }

    /**
     * Save a page's note
     *
     * @param note Note object to save
     */
    fun saveNote(note: Note) {
        val realm = Realm.getInstance(realmConfig)

        realm.beginTransaction()

        // Clearing existing rows for this document and page first keeps at most one note per page
        // after saving.
        realm.where(Note::class.java)
                .equalTo("documentId", note.documentId)
                .equalTo("page", note.page)
                .findAll().deleteAllFromRealm()

        realm.insert(note)

        realm.commitTransaction()

        realm.close()
    }

    /**
     * Remove a page's note
     *
     * @param note Note object to remove
     */
    fun removeNote(note: Note) {
        val realm = Realm.getInstance(realmConfig)

        realm.beginTransaction()

        // Matches on document and page only; the note text is ignored, so any note on that page is
        // removed.
        realm.where(Note::class.java)
                .equalTo("documentId", note.documentId)
                .equalTo("page", note.page)
                .findAll().deleteAllFromRealm()

        realm.commitTransaction()

        realm.close()
    }
}
