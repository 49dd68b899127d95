/*
 * Context-aware AndroidX fragment base that also implements FlagSource and adds no members.
 */
package app.service.callbacks

abstract class DefaultContextAndroidXFragment(
) : ContextAwareAndroidXFragment(), FlagSource
