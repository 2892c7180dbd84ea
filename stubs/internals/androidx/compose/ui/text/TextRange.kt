// Stand-in for the UI toolkit's text range: a selection or span from min to max.
package androidx.compose.ui.text

/**
 * Accepts a negative start or end, which Compose's TextRange rejects.
 */
data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}
