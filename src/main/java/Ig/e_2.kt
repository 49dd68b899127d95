package Ig

/** A declaration name of Kotlin reflection's descriptors, under its minified name. */
typealias e_2 = kotlin.reflect.jvm.internal.impl.name.Name
