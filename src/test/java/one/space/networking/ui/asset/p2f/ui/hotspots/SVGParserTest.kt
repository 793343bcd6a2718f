/*
 * Parses one SVG path with M, H, V, A and Z commands and scales every point by 2.
 */
package one.space.networking.ui.asset.p2f.ui.hotspots

import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SVGParserTest {
    @Test
    fun readsOneNumberForHAndVTheEndPointOfAAndMinusSigns() {
        val points = SVGParser.getCommands("M10 -5 H30 V40 A5 5 0 0 1 -20,60 Z").map { it.getPoint(2f) }

        // H30 keeps y at -5, giving (60,-10). V40 keeps x at 30, giving (60,80). The arc's last
        // two numbers, -20,60, give (-40,120). Z has no point.
        assertEquals(listOf(Point(20, -10), Point(60, -10), Point(60, 80), Point(-40, 120), null), points)
    }
}
