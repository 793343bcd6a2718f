/*
 * Receives a download request through Intent extras, keeps it in fields that survive recreation
 * through the saved-instance Bundle, and passes it to the system DownloadManager. handleIntent
 * fills the fields and calls start. start then either enqueues the download and finishes, or asks
 * for the storage permission. The permission result calls start again, or shows a toast and
 * finishes. Below Android Q the permission must be declared in the manifest and granted at
 * runtime; from Q on, neither is checked.
 */
package one.space.networking.ui.asset.p2f.util.download

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File
import one.space.networking.ui.asset.p2f.R

// Invisible activity that obtains the storage permission and hands the download to DownloadManager.
class DownloaderHiddenActivity : AppCompatActivity() {
    /**
     * These fields are set by handleIntent or onRestoreInstanceState, and are read by start and
     * onSaveInstanceState.
     */
    private lateinit var downloadUri: Uri
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var fileName: String
    private lateinit var header: HashMap<String, String>


    companion object {
        const val KEY_URI = "KEY_URI"
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
        const val KEY_FILENAME = "KEY_FILENAME"
        const val KEY_HEADER = "KEY_HEADER"
        // The permission used for both the manifest check and the runtime check, which are only
        // made below Android Q.
        private const val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the request comes back through onRestoreInstanceState, so the intent is
        // not handled twice and no second download is enqueued.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_URI, downloadUri)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_DESCRIPTION, description)
        outState.putString(KEY_FILENAME, fileName)
        outState.putSerializable(KEY_HEADER, header)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // On restore, missing strings become empty, without the last-path-segment fallback that
        // handleIntent uses.
        downloadUri = savedInstanceState.getParcelable(KEY_URI)!!
        title = savedInstanceState.getString(KEY_TITLE) ?: ""
        description = savedInstanceState.getString(KEY_DESCRIPTION) ?: ""
        fileName = savedInstanceState.getString(KEY_FILENAME) ?: ""
        header = (savedInstanceState.getSerializable(KEY_HEADER) as? HashMap<String, String>) ?: HashMap()
    }

    /**
     * A new intent overwrites every field with the new request and runs start again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // The URI is the only required extra; without it, handleIntent throws before anything is
        // stored.
        downloadUri = intent.getParcelableExtra(KEY_URI) ?: throw
                RuntimeException("You must provide an valid uri")
        // A missing title or file name falls back to the URI's last path segment, for example
        // "report.pdf" for the path /files/report.pdf, and then to an empty string.
        title = intent.getStringExtra(KEY_TITLE) ?: downloadUri.lastPathSegment ?: ""
        description = intent.getStringExtra(KEY_DESCRIPTION) ?: ""
        fileName = intent.getStringExtra(KEY_FILENAME) ?: downloadUri.lastPathSegment ?: ""
        header = (intent.getSerializableExtra(KEY_HEADER) as? HashMap<String, String>)
            ?: HashMap()

        start()
    }

    private fun start() {
        // Below Android Q, a missing manifest declaration fails fast here, because the runtime
        // request below could never succeed without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasPermissionInManifest(this, permission)) {
            throw RuntimeException("you have to declare usage of permission $permission in your manifest")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            // The activity has no UI, so it finishes as soon as the request is handed to
            // DownloadManager, which runs the transfer itself.
            download(this, downloadUri, title, description, fileName, header)
            finish()
        } else {
            // The answer arrives in onRequestPermissionsResult, which calls start again.
            ActivityCompat.requestPermissions(this, arrayOf(permission), 0)
        }
    }

    fun download(
        context: Context,
        uri: Uri,
        title: String,
        description: String,
        fileName: String,
        headers: Map<String, String>?
    ) {
        // Creates the public Downloads directory if it is absent, because the request's
        // destination is placed inside it.
        val direct = File(
            Environment.getExternalStorageDirectory(),
            Environment.DIRECTORY_DOWNLOADS
        )
        if (!direct.exists()) {
            direct.mkdirs()
        }
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request: DownloadManager.Request = DownloadManager.Request(uri)
        // Each header pair is added to the HTTP request unchanged; a null map adds none.
        if (headers != null) {
            for ((key, value) in headers) {
                request.addRequestHeader(key, value)
            }
        }
        // Allows Wi-Fi and mobile data, including roaming, and shows a notification during the
        // transfer and after it completes. The file is saved as fileName in the public Downloads
        // directory.
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
            .setAllowedOverRoaming(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(title)
            .setDescription(description)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
        downloadManager.enqueue(request)
        Toast.makeText(context, context.getString(R.string.downloader_has_stated), Toast.LENGTH_LONG).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only when this permission was part of the request, and re-reads the actual grant
        // state instead of using grantResults.
        if (permissions.toList().contains(permission)) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                start()
            } else {
                Toast.makeText(this,
                    getString(R.string.downloader_permission_denied),
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }

    /**
     * Reads the permissions the package requests and returns true only on an exact name match. A
     * null or empty list, or an unknown package name, gives false.
     */
    private fun hasPermissionInManifest(context: Context, permissionName: String): Boolean {
        val packageName = context.packageName
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            val declaredPermissions = packageInfo.requestedPermissions
            if (declaredPermissions != null && declaredPermissions.isNotEmpty()) {
                for (p: String in declaredPermissions) {
                    if (p == permissionName) {
                        return true;
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }
}
