package Td

/** A run of text [a] of kind [b]. */
class a_2(@JvmField val a: String, @JvmField val b: e_2) : d_2() {
    override fun equals(other: Any?): Boolean = other is a_2 && a == other.a && b == other.b

    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()

    override fun toString(): String = "Text(text=$a, type=$b)"
}
