/*
 * Wraps a string and renders it in angle brackets, so "abc" prints as "<abc>".
 */
package coroutine.util

public class AngleBracketed(
    public val value: String
) {
    override fun toString(): String = "<$value>"
}
