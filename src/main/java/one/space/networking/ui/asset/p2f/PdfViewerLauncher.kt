/*
 * Sets up a Realm store for offline viewing once, then starts PdfViewerActivity with a
 * DocumentInformation extra. init must run before launch and getRealmConfig. launch also stores
 * the SpoClient that getFileUri uses later.
 */
package one.space.networking.ui.asset.p2f

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmError
import one.space.networking.core.SpoClient
import one.space.networking.ui.asset.p2f.model.DocumentInformation
import one.space.networking.ui.asset.p2f.persistance.PdfViewerRealmModule
import one.space.networking.ui.asset.p2f.tools.FileProvider

/**
 * Provides a launch facility to start [PdfViewerActivity]
 */
object PdfViewerLauncher {

    private lateinit var context: Context
    /**
     * Repeated init calls return early and keep the first context and config.
     */
    private var isInitialized = false
    private var myRealmConfig: RealmConfiguration? = null

    internal lateinit var spoClient: SpoClient

    /**
     * Initializes the Realm cache for offline viewing
     */
    fun init(context: Context) {
        if (isInitialized) return
        this.context = context
        Realm.init(context)

        // With deleteRealmIfMigrationNeeded, a schema change drops the stored data instead of
        // migrating it.
        val myConfig = RealmConfiguration.Builder()
            .name("p2f_viewer_pdf_5zGCkGTY.realm")
            .modules(PdfViewerRealmModule())
            .schemaVersion(1L)
            .deleteRealmIfMigrationNeeded()
            .build()

        setRealmConfigAndMigrateIfNeeded(myConfig)

        isInitialized = true
    }

    /**
     * Opens the [PdfViewerActivity] and shows the relative document
     */
    fun launch(spoClient: SpoClient, documentInformation: DocumentInformation) {
        if (!isInitialized) throw IllegalStateException("You must call ${PdfViewerLauncher::class.java.simpleName}.init() first")

        // getFileUri uses whichever client was passed last, and it fails if launch never ran.
        this.spoClient = spoClient

        context.startActivity(
            Intent(context, PdfViewerActivity::class.java).apply {
                // The stored context may not be an activity, so a new task flag is needed to start
                // from it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(PdfViewerActivity.ARG_DOCUMENT_INFORMATION, documentInformation)
            }
        )
    }

    internal fun getRealmConfig(): RealmConfiguration {
        if (!isInitialized) throw RuntimeException("You MUST call init() first")
        // This is non-null here because the config is set before isInitialized becomes true.
        return myRealmConfig!!
    }

    private fun setRealmConfigAndMigrateIfNeeded(config: RealmConfiguration) {
        try {
            Realm.compactRealm(config)
        } catch (e: RealmError) {
            // A realm that cannot be compacted is deleted, so it starts empty.
            Realm.deleteRealm(config)
        }

        myRealmConfig = config
        // Opening and closing once creates or validates the file during init.
        Realm.getInstance(config).close()
    }

    internal fun getFileUri(documentInformation: DocumentInformation, filePath: String) : Uri {
        return FileProvider.getFileUri(documentInformation, filePath, spoClient)
    }
}
