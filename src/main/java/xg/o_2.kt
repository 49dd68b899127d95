package xg

/**
 * A Kotlin class or package seen through reflection that finds its members by name: [N] the
 * properties and [O] the functions of that name.
 */
interface o_2 {
    fun N(name: kotlin.reflect.jvm.internal.impl.name.Name): Any?

    fun O(name: kotlin.reflect.jvm.internal.impl.name.Name): Any?
}
