package one.space.networking.ui.asset.p2f.ui.hotspots

import android.graphics.Point
import java.util.regex.Pattern

internal object SVGParser {

  /**
   * Matches uppercase M, L, H, V or A followed by two unsigned numbers, or a bare Z. Other
   * characters between numbers count as separators.
   */
  private val commandsPattern = Pattern.compile("([MLHVA](\\D*[0-9.]+){2})|(Z)")
  private val coordinatePattern = Pattern.compile("[0-9.]+")

  fun getCommands(path: String): List<Command> {
    val result = ArrayList<Command>()
    val matcher = commandsPattern.matcher(path)
    while (matcher.find()) {
      result.add(Command(matcher.group()))
    }
    return result
  }

  class Command(cmd: String) {
    val isPointless: Boolean
      get() = 'Z' == action
    private val action: Char
    private var x = 0f
    private var y = 0f

    init {
      // Only the first two numbers after the letter are kept, as x and y.
      action = cmd[0]
      if (!isPointless) {
        val matcher = coordinatePattern.matcher(cmd.substring(1))
        val coords = arrayOfNulls<String>(2)
        var i = 0
        // read exactly the first two coordinates
        while (true) {
          if (!matcher.find())
            throw IllegalArgumentException("Cannot parse coordinates for $cmd")
          coords[i] = matcher.group()
          if (++i > 1) break
        }
        x = coords[0]!!.toFloat()
        y = coords[1]!!.toFloat()
      }
    }

    fun getPoint(scaleFactor: Float): Point? {
      // Coordinates are scaled, then truncated toward zero: 10.7 × 0.5 gives 5.
      return if (isPointless) null else Point((x * scaleFactor).toInt(), (y * scaleFactor).toInt())
    }
  }
}
