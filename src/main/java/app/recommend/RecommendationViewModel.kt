package app.recommend

/** The recommendations screen's view model under the name the fetch job uses. */
typealias RecommendationViewModel = RecommendViewModelImpl
