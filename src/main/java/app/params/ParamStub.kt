package app.params

import app.util.match.RegistrationInfo

/** Pairs a [sentinel] with the registration [info] it was completed with. */
data class ParamStub(@JvmField val sentinel: Sentinel2, @JvmField val info: RegistrationInfo)
