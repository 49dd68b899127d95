package app.util3

/** The requested body type of a conversion: Ktor's TypeInfo. */
typealias CarDetails = io.ktor.util.reflect.TypeInfo
