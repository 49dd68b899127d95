package Td

/** A labelled link: the label part [a] opens the target [b]. */
class b_2(@JvmField val a: a_2, @JvmField val b: String) : d_2() {
    override fun equals(other: Any?): Boolean = other is b_2 && a == other.a && b == other.b

    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()

    override fun toString(): String = "Link(text=$a, url=$b)"
}
