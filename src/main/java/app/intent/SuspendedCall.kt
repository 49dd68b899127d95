package app.intent

/**
 * Runs owner.delegate.getMeasurementApiStatus() and returns its result unchanged.
 */
class SuspendedCall(private val owner: AgreementsData) {
    suspend fun run(): Any? = owner.delegate.getMeasurementApiStatus()
}
