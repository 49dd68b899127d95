package common

import app.support.ArgumentKey
import app.support.NavigationData

/** Scope of the Android Auto screens' coroutines. */
typealias AppScope = coroutines.AppScope

/** A rich argument handed to a screen: its kind and its value. */
typealias RichArgument = NavigationData

/** The kind of a rich argument. */
typealias RichArgumentType = ArgumentKey

/** Readers of rich argument sets. */
object RichArgumentUtils {
    /** The prefilled search phrase among [arguments], or null when there is none. */
    @JvmStatic
    fun toSearchText(arguments: Collection<NavigationData>): String? =
        arguments.firstOrNull { it.type == ArgumentKey.PREFILLED_SEARCH_PHRASE }?.value?.toString()
}
