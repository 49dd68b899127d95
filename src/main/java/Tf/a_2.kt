package Tf

/** A no-argument callback (Kotlin's () -> Unit) under the minified name the merged lambdas cast to. */
typealias a_2 = () -> Unit
