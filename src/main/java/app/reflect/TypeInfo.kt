package app.reflect

/** The requested body type of a conversion: Ktor's TypeInfo. */
typealias TypeInfo = io.ktor.util.reflect.TypeInfo
