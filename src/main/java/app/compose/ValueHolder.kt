package app.compose

/**
 * Something that holds one current value, readable at any time (a loader's state).
 */
interface ValueHolder {
    val value: Any?
}
