package v1

/**
 * The value of a text field: its text [a], its selection [b] (start and end packed into one long,
 * start in the high 32 bits) and the range being composed by the keyboard [c] (null when none).
 */
class y_2 @JvmOverloads constructor(@JvmField val a: Any?, @JvmField val b: Long, @JvmField val c: Any? = null) {

    /**
     * A value where [mask] marks the arguments left at their defaults: bit 2 an empty selection at
     * the start, bit 4 no composition.
     */
    constructor(a: Any?, b: Long, mask: Int) : this(a, if (mask and 2 != 0) 0L else b, null)

    companion object {
        /**
         * A copy of [value] with the given text and selection; [mask] bit 1 keeps the old text, bit 2
         * the old selection and bit 4 drops the composition.
         */
        @JvmStatic
        fun a(value: y_2, text: Any?, selection: Long, mask: Int): y_2 =
            y_2(
                if (mask and 1 != 0) value.a else text,
                if (mask and 2 != 0) value.b else selection,
                if (mask and 4 != 0) null else value.c
            )
    }
}
