package app.net

/**
 * Percent-encoding of URL parameter bytes, as ktor's encodeURLParameter does it: letters, digits
 * and the symbols - . _ ~ stay as they are, every other byte becomes %XX (upper-case hex).
 */
object UrlCodec {
    /** ASCII letters and digits. */
    @JvmField
    val unreservedChars: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    /** Symbols left unencoded besides letters and digits. */
    @JvmField
    val allowedSymbols: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    private const val HEX = "0123456789ABCDEF"

    /** The byte as "%" and two upper-case hex digits, e.g. 32 -> "%20", -1 -> "%FF". */
    @JvmStatic
    fun percentEncode(byte: Byte): String {
        val value = byte.toInt() and 0xFF
        return "%" + HEX[value shr 4] + HEX[value and 0x0F]
    }
}
