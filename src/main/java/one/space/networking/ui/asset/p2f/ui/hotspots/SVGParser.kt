package one.space.networking.ui.asset.p2f.ui.hotspots

import android.graphics.Point
import java.util.regex.Pattern

internal object SVGParser {

  /**
   * Matches an uppercase M, L, H, V or A with the numbers that follow it, or a bare Z. Characters
   * between numbers other than minus signs count as separators.
   */
  private val commandsPattern = Pattern.compile("([MLHVA][^MLHVAZ]*)|(Z)")
  private val coordinatePattern = Pattern.compile("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)")

  fun getCommands(path: String): List<Command> {
    val result = ArrayList<Command>()
    val matcher = commandsPattern.matcher(path)
    var previous: Command? = null
    while (matcher.find()) {
      val command = Command(matcher.group(), previous)
      result.add(command)
      if (!command.isPointless) previous = command
    }
    return result
  }

  /**
   * [previous] is the last command with a point; H and V keep its other coordinate.
   */
  class Command(cmd: String, previous: Command? = null) {
    val isPointless: Boolean
      get() = 'Z' == action
    private val action: Char
    private var x = 0f
    private var y = 0f

    init {
      // The end point of the command: M and L give x y, H gives x, V gives y, and A gives it as
      // its sixth and seventh numbers after rx, ry, rotation and the two flags.
      action = cmd[0]
      if (!isPointless) {
        val matcher = coordinatePattern.matcher(cmd.substring(1))
        val numbers = ArrayList<Float>()
        while (matcher.find()) numbers.add(matcher.group().toFloat())
        val needed = when (action) {
          'H', 'V' -> 1
          'A' -> 7
          else -> 2
        }
        if (numbers.size < needed) throw IllegalArgumentException("Cannot parse coordinates for $cmd")
        when (action) {
          'H' -> { x = numbers[0]; y = previous?.y ?: 0f }
          'V' -> { x = previous?.x ?: 0f; y = numbers[0] }
          'A' -> { x = numbers[5]; y = numbers[6] }
          else -> { x = numbers[0]; y = numbers[1] }
        }
      }
    }

    fun getPoint(scaleFactor: Float): Point? {
      // Coordinates are scaled, then truncated toward zero: 10.7 × 0.5 gives 5.
      return if (isPointless) null else Point((x * scaleFactor).toInt(), (y * scaleFactor).toInt())
    }
  }
}
