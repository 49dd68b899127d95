/*
 * Contract for checking whether a given string matches.
 */
package app.util.match

interface StringMatcher {
    fun matches(str: String): Boolean
}
