/*
 * Groups the app's configuration sections into one value; every section has a default, so
 * AppConfigDTO() yields a complete configuration.
 */
package com.welrira.ubi.belvador.protocol

data class AppConfigDTO(
	val onlineDrivingAnalysis: OnlineDrivingAnalysisConfigDTO = OnlineDrivingAnalysisConfigDTO(),
	val accident: AccidentsConfigDTO = AccidentsConfigDTO(),
	val accelerometers: AccelerometersConfigDTO = AccelerometersConfigDTO(),
	val lastTripBanner: LastTripBannerConfigDTO = LastTripBannerConfigDTO(),
	val optionalFeatures: OptionalFeaturesDTO = OptionalFeaturesDTO(),
	val feedback: FeedbackConfigDTO = FeedbackConfigDTO()
)
