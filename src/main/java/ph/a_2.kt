package ph

import kotlinx.collections.immutable.ImmutableSet

/** An immutable set (kotlinx.collections.immutable's ImmutableSet) under the name the app's persistent sets use. */
interface a_2<E> : ImmutableSet<E>
