/*
 * Checks two free-form entry points as a logged-in user. First, a named workflow is called with a
 * raw JSON string; the server records the call, so the test can read the body back. Second, custom
 * calls take full URIs and run post, put, patch, get, delete and download. The collection URI is
 * built segment by segment, and the single-item URI with one encoded path.
 */
package one.space.networking.core.api

import android.net.Uri
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import one.space.networking.StubServerTest
import one.space.networking.core.model.Patch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

class SpoWorkflowAndCustomTest : StubServerTest() {

    @Before
    fun logInAnna() = runBlocking { logIn("anna", "secret1"); Unit }

    @Test
    fun workflowRunsWithAJsonBody() = runBlocking {
        val response = client.workflow("sendRequest")
            .execute<JsonObject>(content = """{"name":"Nina"}""", responseTypeOfT = JsonObject::class.java)

        assertTrue(response.isSuccessful)
        assertEquals("sendRequest", response.body["workflow"].asString)
        assertEquals("Nina", server.workflowCalls().single()["body"].asJsonObject["name"].asString)
    }

    @Test
    fun customCallsReachAnyUrl() = runBlocking {
        val custom = client.custom()
        val space = Uri.parse(server.baseUrl()).buildUpon().appendPath("api").appendPath("scope").appendPath("bsw")
        // post returns the new id, which then forms the single-item path. The collection path uses
        // items, while the single item uses item.
        val id = custom.post<Unit>(space.appendPath("items").appendPath("request").build(), mapOf("name" to "Nina")).id
        val item = Uri.parse(server.baseUrl()).buildUpon().appendEncodedPath("api/scope/bsw/item/$id").build()
        custom.put<Unit>(item, mapOf("name" to "Nina N."))
        custom.patch(item, listOf(Patch(Patch.Operation.Add, "email", "nina@example.org")))

        val stored = custom.get<JsonObject>(item, JsonObject::class.java).content
        assertEquals("Nina N. nina@example.org", "${stored["name"].asString} ${stored["email"].asString}")
        assertTrue(custom.delete(item).isSuccessful)
        // After delete, a get on the same URI gives a 404 response code.
        assertEquals(404, custom.get<JsonObject>(item, JsonObject::class.java).responseCode)

        val file = File(context.cacheDir, "logo.png")
        assertTrue(custom.download(Uri.parse("${server.baseUrl()}api/scope/bsw/asset/501/format/source")).getInto(file).isSuccessful)
        assertEquals(74L, file.length())
    }
}
