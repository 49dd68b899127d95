package Ff

/**
 * The read-only set base of the app's persistent sets (app.persistent.PersistentHashSet):
 * Kotlin's AbstractSet under the name its subclasses use.
 */
abstract class j_2<E> : AbstractSet<E>()
