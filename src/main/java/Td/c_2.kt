package Td

/**
 * One markdown-style link split out of a text: the text before it [a], its label [b] (null when
 * the link has none), its target [c] and the text after it [d].
 */
class c_2(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String, @JvmField val d: String) {
    override fun equals(other: Any?): Boolean =
        other is c_2 && a == other.a && b == other.b && c == other.c && d == other.d

    override fun hashCode(): Int = ((a.hashCode() * 31 + (b?.hashCode() ?: 0)) * 31 + c.hashCode()) * 31 + d.hashCode()

    override fun toString(): String = "LinkSplit(before=$a, label=$b, url=$c, after=$d)"
}
