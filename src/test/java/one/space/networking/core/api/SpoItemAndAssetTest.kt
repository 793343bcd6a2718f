/*
 * Runs item and asset calls against StubServerTest's server, with the @Before method logging in
 * before every test. Request is a small item type: SpoEntity gives its type key and SpoItemId
 * marks its id field. The tests cover create, update, patch, read, list and delete for items and
 * assets. They also cover a file download that reports progress and a thumbnail loaded into an
 * ImageView.
 */
package one.space.networking.core.api

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.runBlocking
import one.space.networking.StubServerTest
import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId
import one.space.networking.core.model.Patch
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.core.model.api.asset.NewAsset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor, and
 * tests can pass only the fields they need.
 */
@SpoEntity("request")
class Request(@SpoItemId val id: Long = 0, val name: String = "", val email: String = "")

class SpoItemAndAssetTest : StubServerTest() {

    @Before
    fun logInAnna() = runBlocking { logIn("anna", "secret1"); Unit }

    @Test
    fun itemsAreCreatedReadChangedAndDeleted() = runBlocking {
        val items = client.item()
        val id = items.createItem(Request(name = "Nina", email = "nina@example.org")).id!!
        items.updateItem(Request(id, "Nina N.", "nina@example.org"))
        // The patch replaces one field, so the final read shows the name set by updateItem and the
        // email set by the patch.
        items.patchItem(id, listOf(Patch(Patch.Operation.Replace, "email", "nn@example.org")))

        val item = items.getItem(Request::class.java, id).item!!
        assertEquals("Nina N. nn@example.org", "${item.name} ${item.email}")
        assertEquals(listOf(id), items.getItemList(Request::class.java).items!!.map { it.id })
        assertTrue(items.deleteItem(item).isSuccessful)
        // After deletion the list is empty rather than null.
        assertEquals(listOf<Request>(), items.getItemList(Request::class.java).items)
        assertTrue("request" in items.getItemTypeList().itemTypeList!!.map { it.typeKey })
    }

    @Test
    fun assetIsUploadedChangedAndDeleted() = runBlocking {
        val assets = client.asset()
        val first = File(context.cacheDir, "note.txt").apply { writeText("hello") }
        val second = File(context.cacheDir, "note2.txt").apply { writeText("bye") }
        val id = assets.createAsset(NewAsset(itemType = "file", title = "Note", binary = Uri.fromFile(first))).id!!
        assets.updateAsset(id, mapOf("title" to "Notes"), Uri.fromFile(second))
        assets.patchAsset(id, listOf(Patch(Patch.Operation.Replace, "hidden", true)))

        val asset = assets.getAsset(Asset::class.java, id).item
        // formats[0] must describe the second file, so updateAsset replaces the binary: its name
        // note2.txt and a size of 3 for the three bytes of bye.
        assertEquals("Notes true note2.txt 3", asset.run { "$title $hidden ${formats[0].filename} ${formats[0].size}" })
        assertTrue(id in assets.getAssetList(Asset::class.java).items!!.map { it.id })
        assertTrue("file" in assets.getAssetTypeList().typeList!!.map { it.itemType })
        assertTrue(assets.deleteAsset(id).isSuccessful)
        // A deleted asset is reported as a 404 response code.
        assertEquals(404, assets.getAsset(Asset::class.java, id).responseCode)
    }

    @Test
    fun formatIsDownloadedIntoAFileWithProgress() = runBlocking {
        val progress = mutableListOf<Int>()
        val file = File(context.cacheDir, "katalog.pdf")

        // Progress values are collected as they arrive, and the last one must be 100 once the file
        // has been written.
        val response = client.asset().downloadFormat(500, "source").setProgressObservable { progress += it }.getInto(file)

        assertTrue(response.isSuccessful)
        assertTrue(file.readText().startsWith("%PDF"))
        assertEquals(100, progress.last())
    }

    @Test
    fun thumbnailIsLoadedIntoAnImageView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageView(activity).also { activity.setContentView(it, ViewGroup.LayoutParams(64, 64)) }
        var loaded: Boolean? = null

        client.binary().setToImageView("${server.baseUrl()}api/scope/bsw/asset/501/thumbnail", view) { loaded = it }
        // An offscreen 64 by 64 bitmap, matching the view's size, lets the test draw the view on
        // every wait step.
        val canvas = Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
        waitFor { view.draw(canvas); loaded != null } // drawing runs coil's crossfade to its end

        assertEquals(true, loaded)
        assertNotNull(view.drawable)
    }
}
