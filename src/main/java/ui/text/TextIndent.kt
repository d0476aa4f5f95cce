/*
 * Pairs a first-line indent with a rest-of-lines indent, each defaulting to y_2.f(0); Start equals
 * those defaults.
 */
package ui.text

import v3.x_2
import v3.y_2

data class TextIndent(
    val firstLine: x_2 = y_2.f(0),
    val restLine: x_2 = y_2.f(0)
) {
    companion object {
        val Start: TextIndent = TextIndent(
            firstLine = y_2.f(0),
            restLine = y_2.f(0)
        )
    }
}
