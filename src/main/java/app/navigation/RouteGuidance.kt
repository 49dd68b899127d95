package app.navigation

/**
 * Koin key under which the Android Auto module publishes its car configuration (DefinitionLambda
 * kind 17 returns the scoped car configuration for it). Marker type: the configuration class
 * implements it.
 */
interface RouteGuidance
