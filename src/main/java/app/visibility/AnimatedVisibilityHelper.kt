/*
 * Draws the context menu of a favourite row and of a favourites group row, each as a restartable
 * composable. Each method finds which arguments changed and skips its body when none did and the
 * composer allows it. Otherwise it resolves the tracker, keeps one remembered dismiss action per
 * model and tracker, and passes that action with the menu contents to SharedHelpers.contextMenu.
 * Each then registers a ComposeDispatcher holding its original arguments so that a recomposition
 * can run it again.
 */
package app.visibility

import analytics.EventTracker
import app.compose.lambdas.ComposeLambda
import app.common.SharedHelpers
import app.favourites.FavouriteListItemModel
import app.favourites.SyviBexListItemModel
import app.support.SupportFunctions
import app.theme.AppTheme
import app.ui.components.GroupMenuAction
import app.ui.components.LocationMenuAction
import app.ui.actions.ComposeDispatcher
import lambdas.ComposableLambdas
import org.koin.java.KoinJavaComponent
import runtime.Composer
import runtime.ComposerCompanion

/**
 * Context menus of the favourites list rows, written like InteropUtils.ContextMenuHost: the
 * row's dropdown entries (ComposeLambda kinds 10 and 8) in the shared context menu, shown while
 * visible; dismissing it runs the row's discard action (tracked, then the menu closes).
 */
object AnimatedVisibilityHelper {

    /** Context menu of a favourite row. A null tracker is taken from Koin. */
    @JvmStatic
    fun renderFavouriteEntry(
        model: FavouriteListItemModel,
        visible: Boolean,
        tracker: EventTracker?,
        composer: Composer,
        `$changed`: Int
    ) {
        // This group is closed by endRestartGroup below on both the skip path and the draw path,
        // keeping the composer's groups balanced.
        composer.startRestartGroup(-1204871532)
        // Each argument adds one of two bits: 4, 32 or 256 when it changed, or 2, 16 or 128 when
        // it did not.
        val dirty = `$changed` or (if (composer.changed(model)) 4 else 2) or
            (if (composer.changed(visible)) 32 else 16) or (if (composer.changedInstance(tracker)) 256 else 128)
        // With nothing changed and $changed 0, dirty is 2 + 16 + 128 = 0x92, so the body is
        // skipped. A changed model gives 4 + 16 + 128, which masks to 0x90, so the menu is drawn
        // again.
        if ((dirty and 0x93) == 0x92 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val eventTracker = tracker ?: KoinJavaComponent.get<EventTracker>(EventTracker::class.java)
            val offset = SupportFunctions.pack(AppTheme.current(composer).dimensions.menuOffset, 0.0f)
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changed(model) or composer.changedInstance(eventTracker)
            var onDismiss = composer.rememberedValue()
            // The action is rebuilt only when the model or the tracker instance changed, or when
            // nothing is remembered yet. In every other case the same object reaches the menu on
            // each recomposition.
            if (invalid || onDismiss === ComposerCompanion.empty) {
                onDismiss = LocationMenuAction(model, eventTracker, 0)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endGroup(false)
            // Visible's bits, 16 or 32, shift right by 3 to 2 or 4, which is the slot for
            // contextMenu's first argument.
            SharedHelpers.contextMenu(
                visible,
                offset,
                onDismiss as LocationMenuAction,
                ComposableLambdas.remember(-1547105226, ComposeLambda(10, model, eventTracker), composer),
                composer,
                ((dirty shr 3) and 0xE) or 0xc00
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Recomposition calls this function again through the favourites restart lambda.
            scope.block = ComposeDispatcher(`$changed`, 4, model, tracker, visible)
        }
    }

    /** Context menu of a favourites group (SyviBex) row: edit and delete. */
    @JvmStatic
    fun renderGroupEntry(
        model: SyviBexListItemModel,
        visible: Boolean,
        tracker: EventTracker?,
        composer: Composer,
        `$changed`: Int
    ) {
        // Follows the same steps as renderFavouriteEntry, with a GroupMenuAction and menu contents
        // of kind 8.
        composer.startRestartGroup(1419660941)
        val dirty = `$changed` or (if (composer.changed(model)) 4 else 2) or
            (if (composer.changed(visible)) 32 else 16) or (if (composer.changedInstance(tracker)) 256 else 128)
        if ((dirty and 0x93) == 0x92 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val eventTracker = tracker ?: KoinJavaComponent.get<EventTracker>(EventTracker::class.java)
            val offset = SupportFunctions.pack(AppTheme.current(composer).dimensions.menuOffset, 0.0f)
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changed(model) or composer.changedInstance(eventTracker)
            var onDismiss = composer.rememberedValue()
            if (invalid || onDismiss === ComposerCompanion.empty) {
                onDismiss = GroupMenuAction(eventTracker, model)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endGroup(false)
            SharedHelpers.contextMenu(
                visible,
                offset,
                onDismiss as GroupMenuAction,
                ComposableLambdas.remember(-2109312370, ComposeLambda(8, model, eventTracker), composer),
                composer,
                ((dirty shr 3) and 0xE) or 0xc00
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The caller's tracker is stored, not the resolved one, so a null tracker is looked up
            // from Koin again on each rerun.
            scope.block = ComposeDispatcher(`$changed`, 3, model, tracker, visible)
        }
    }
}
