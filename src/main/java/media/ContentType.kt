package media

import java.util.regex.Pattern

/**
 * A parsed media type such as "text/plain; charset=utf-8": the full string, the parameter names
 * and values (alternating) and the lowercase top-level type.
 */
class ContentType(
    @JvmField val mediaType: String,
    @JvmField val parameterNamesAndValues: Array<String>,
    @JvmField val type: String
) {
    /** The value of the named parameter (names compared ignoring case), or null. */
    fun parameter(name: String): String? {
        var i = 0
        while (i + 1 < parameterNamesAndValues.size) {
            if (parameterNamesAndValues[i].equals(name, ignoreCase = true)) return parameterNamesAndValues[i + 1]
            i += 2
        }
        return null
    }

    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        /** "type/subtype" at the start of a media type. */
        @JvmField
        val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        /** One "; name=value" parameter (value a token or a quoted string). */
        @JvmField
        val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
