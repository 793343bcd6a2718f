/*
 * Builds one multipart body with three binaries that all point at the same file. It checks that
 * each binary part still gets its own location.
 */
package one.space.networking.core.model.request

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpoMultipartRequestBodyFactoryTest {

    @Test
    fun everyBinaryGetsItsOwnPartName() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = Uri.fromFile(File(context.cacheDir, "a.txt").apply { writeText("a") })
        // The part names are file0, file1 and file2.
        val binaries = List(3) { SpoMultipartRequestBodyFactory.Binary("file$it", file) }

        val locations = SpoMultipartRequestBodyFactory(context, mapOf("title" to "t"), binaries).binaryRequestData.map { it.valuePart.location }

        assertEquals(3, locations.toSet().size)
    }
}
