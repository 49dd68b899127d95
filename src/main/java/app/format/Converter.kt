package app.format

/** Turns a property value into its display form by looking it up in [table]. */
open class Converter(@JvmField val table: Map<Any?, Any?>) {
    /** The display form of [value], or null when the table has none. */
    open fun convert(value: Any?): Any? = table[value]
}
