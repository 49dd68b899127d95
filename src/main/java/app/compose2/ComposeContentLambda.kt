/*
 * Packs seven composable or comparison bodies into one two-argument function object, and kind
 * picks the body. primary and secondary carry the values each body captured. Every kind except 2
 * takes the first argument as a Composer and the second as a changed-flags number. It then either
 * skips the group or emits content: a ComposableLambda, a row driven by a MutableState<Boolean>,
 * or the trips screen with a remembered back handler. Kind 2 compares two descriptors instead and
 * returns a Boolean. The other kinds return Unit.
 */
package app.compose2

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import app.compose.SwitchCallback
import app.lannetra.TripsPagerFragment
import app.favourites.SyviBexListItemModel
import app.favourites.FavouriteListItemModel
import app.favourites.ParkingSpotListItemModel
import app.visibility.AnimatedVisibilityHelper
import app.ui3.UiHelpers
import app.ui4.UiHelper

// Several content lambdas sharing one class; kind selects the body.
class ComposeContentLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : (Any?, Any?) -> Any {

    override operator fun invoke(
        first: Any?,
        second: Any?
    ): Any {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // Low bits equal to 2 mean nothing changed, so the group is skipped.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // secondary must be a Ref.ObjectRef, or the cast throws ClassCastException
                    // before the lambda runs.
                    val callback = SwitchCallback(secondary as kotlin.jvm.internal.Ref.ObjectRef<*>, 13)
                    (primary as ComposableLambda).invoke(callback, composer, 0)
                }
            }

            // Same as kind 0, except that secondary is passed to the lambda directly as a
            // one-argument function, with no SwitchCallback wrapper.
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (primary as ComposableLambda).invoke(secondary as Function1<*, *>, composer, 0)
                }
            }

            2 -> {
                val left = first as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
                val right = second as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
                // The result is true only when first equals primary and second equals secondary.
                // It returns here, so this kind yields a Boolean instead of falling through to
                // Unit.
                return left == (primary as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) &&
                    right == (secondary as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor)
            }

            3 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The state must hold a non-null Boolean. Reading it during composition makes
                    // a later change to the state recompose this row.
                    val checked = (secondary as MutableState<*>).value as Boolean
                    AnimatedVisibilityHelper.renderGroupEntry(
                        primary as SyviBexListItemModel,
                        checked,
                        null,
                        runtime.Composer.of(composer),
                        0
                    )
                }
            }

            // Same shape as kind 3, but it renders a favourite entry from a
            // FavouriteListItemModel.
            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val checked = (secondary as MutableState<*>).value as Boolean
                    AnimatedVisibilityHelper.renderFavouriteEntry(
                        primary as FavouriteListItemModel,
                        checked,
                        null,
                        runtime.Composer.of(composer),
                        0
                    )
                }
            }

            // Same shape as kinds 3 and 4, but the adapted composer is also cast to UiComposer.
            5 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val checked = (secondary as MutableState<*>).value as Boolean
                    // The parking spot row's context menu, shown while checked.
                    app.util2.InteropUtils.ContextMenuHost(
                        primary as ParkingSpotListItemModel,
                        checked,
                        runtime.Composer.of(composer) as app.runtime.UiComposer,
                        0
                    )
                }
            }

            else -> {
                // Any kind other than 0 through 5, such as 6 or -1, lands here.
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The casts require primary to be a TripsPagerFragment and secondary to be a
                    // ComposeView whose context is an Activity.
                    val viewModel = (primary as TripsPagerFragment).dashboardViewModel
                    val activity = (secondary as ComposeView).context as Activity
                    // Remembers the back-press callback for the current activity.
                    composer.startReplaceGroup(5004770)
                    // The stored reference is replaced when a different activity instance arrives
                    // or nothing is remembered yet. That keeps one stable callback across
                    // recompositions.
                    val changed = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    if (changed || onBack === Composer.Empty) {
                        val reference = activity::onBackPressed
                        composer.updateRememberedValue(reference)
                        onBack = reference
                    }
                    // This must pair with startReplaceGroup above, or the composer's group
                    // structure becomes unbalanced.
                    composer.endReplaceGroup()
                    // The screen is a Kotlin composable; its compiled lambda takes (Composer, changed).
                    val screen: @androidx.compose.runtime.Composable () -> Unit = { app.screens.BelvaDorScreen(viewModel, onBack as () -> Unit) }
                    // The cast works because a compiled composable lambda takes the composer and a
                    // changed mask. Passing 0 means no parameter is known to be unchanged.
                    @Suppress("UNCHECKED_CAST")
                    (screen as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
        }

        // Every kind except 2 reaches this line.
        return Unit
    }
}
