/*
 * Context-aware dialog fragment base that also implements FlagSource and adds no members.
 */
package app.service.callbacks

abstract class DefaultContextBaseFragment : ContextAwareBaseFragment(), FlagSource
