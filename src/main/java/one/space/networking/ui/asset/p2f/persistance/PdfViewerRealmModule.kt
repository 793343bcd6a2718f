package one.space.networking.ui.asset.p2f.persistance

import io.realm.annotations.RealmModule

/**
 * Realm Module for entity creation
 */
@RealmModule(classes = [Bookmark::class, Note::class], library = true)
class PdfViewerRealmModule
