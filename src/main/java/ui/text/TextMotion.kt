/*
 * Describes text motion as a linearity plus a subpixel flag, with value-based equality, so any
 * instance matching Static or Animated prints that name.
 */
package ui.text

class TextMotion(val linearity: Linearity, val subpixel: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false
        return linearity == other.linearity && subpixel == other.subpixel
    }

    override fun hashCode(): Int {
        return linearity.hashCode() * 31 + subpixel.hashCode()
    }

    override fun toString(): String {
        // when compares with equals, so a new TextMotion(Linearity.Static, false) prints
        // "TextMotion.Static"; other combinations print "Invalid".
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }

    companion object {
        val Static: TextMotion = TextMotion(Linearity.Static, false)
        private val Animated: TextMotion = TextMotion(Linearity.Animated, true)
    }

    @JvmInline
    value class Linearity private constructor(private val value: Int) {
        companion object {
            val Animated: Linearity = Linearity(1)
            val Static: Linearity = Linearity(2)
            val Unspecified: Linearity = Linearity(3)
        }
    }
}
