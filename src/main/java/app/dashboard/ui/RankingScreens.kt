/*
 * Builds the Compose screens for rankings, warnings and the dashboard's help section, along with
 * geometry, focus-search, gesture, path-parsing and bitmap helpers. Most members sit in the
 * companion of RankingScreens as @JvmStatic functions, so Java callers can reach them. The
 * variants near the end that take a composer run a composable through TripRankingPanels.runWith
 * for callers that already hold the app's composer. Screens collect view-model flows as Compose
 * state and send taps back to the view model or a controller. The abstract class itself turns the
 * boolean pattern from encodePattern into a BitMatrix of full-height bars. The top-level functions
 * pick the dashboard layout by orientation and completion, and copy a byte channel into a file.
 */
package app.dashboard.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import common.observeBoolean
import common.observeField
import common.placeholderContent
import contracts.ScreenContract
import overlay.animateVisibility
import panels.renderWarningCard
import app.map.panel.RankingTabSelector
import app.map.panel.RankingViewModel
import rankings.ViewMode
import app.theme.appTheme
import trip.TripViewModelContract
import app.route5.IdleWarningState
import warnings.InactiveWarningState
import warnings.WarningCardContent
import warnings.WarningRelatedCommonViewModel
import app.route5.WarningState
import app.dashboard.ui.RankingUiHelpers as UiHelpers
import android.app.Application
import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import clicks.ItemCollector
import contracts.UtilityContract
import org.koin.core.scope.Scope as ServiceScope
import focus.FocusTarget
import org.koin.android.error.MissingAndroidContextException as CodedException
import futures.Completer
import futures.CompleterFuture
import futures.FutureResolver
import futures.ResolvableFuture
import app.poi2.GeoMath
import geometry.DistanceMath
import gesture.GestureSupport
import interaction.InteractionStream
import geo.Coordinate
import org.koin.core.error.NoDefinitionFoundException as DefinitionMissingException
import media.ContentType
import app.support.DateFormatter as SegmentMath
import pointer.MarkerData
import pointer.Pane
import pointer.PointerChecks
import pointer.ScrollHost
import selection.PointerKind
import selection.SelectionAdjustment
import selection.SelectionManager
import textfield.DragObserver
import textselection.SelectionHandler
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import vector.PathNode
import viewconfig.ViewSettings
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.font.FontWeight
import layout.LayoutModifiers
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.favourites.ui.FavouriteListUserActionCallbacks
import app.favourites.ui.FavouritesLazyListContent
import app.map.MapActivityController
import routeend.RouteEndOption
import app.ui.UiUtils
import app.ui4.UiHelper
import com.welrira.ui.activity.map.mvvm.UserChoseRouteEndAction
import app.calendar.jobs.d2_2
import pl.welrira.market.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.stringResource
import app.buttons.ButtonStyle
import app.compose.lambdas.RankingLambda
import app.dashboard.ContactSupportViewModel
import app.util4.AppHelpers
import app.theme.ThemeAccess
import app.views.UiElement
import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import app.dashboard.DashboardController
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.RandomAccessFile
import io.ktor.utils.io.jvm.javaio.copyTo
import okio.FileSystem as OpenMode
import okio.Path as FileTarget
import okio.buffer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import app.branding.AppBrand
import app.map.panel.HistoricalRankingViewModel as CompactRankingViewModel
import app.ranking.compose.RankingHeader
import app.ranking.compose.cardShadow
import app.resources.brandAssets
import app.ui.ActionButton
import androidx.compose.ui.layout.onSizeChanged
import app.ranking.compose.RankingRenderers as DelegatingRenderer
import app.navigation2.RouteSettings
import app.map.panel.EntryItem as RankingError
import app.map.panel.RankingViewController
import app.theme.AppTheme as CardAppTheme
import java.util.EnumMap

/*
 * Compose screen builders for the ranking and warning views.
 */
abstract class RankingScreens : ScreenContract, UtilityContract, UiElement, barcode.writer.UiElement {

    companion object {

        /**
         * Java entry of [AccidentSummary] for callers without a column scope (the restart lambdas):
         * the summary card in a column of its own.
         */
        @JvmStatic
        @Composable
        fun AccidentSummary(viewModel: ContactSupportViewModel) {
            // Column supplies the ColumnScope that the extension AccidentSummary needs for its
            // weight(1f). Inside the lambda, this.AccidentSummary resolves to that extension
            // because the receiver is a ColumnScope, so this function does not call itself.
            Column { this.AccidentSummary(viewModel) }
        }

        /**
         * Java entry of [AccidentButtons] for callers without a column scope (the restart lambdas):
         * the buttons card in a column of its own.
         */
        @JvmStatic
        @Composable
        fun AccidentButtons(viewModel: ContactSupportViewModel) {
            // As above, the Column gives the extension AccidentButtons the ColumnScope receiver it
            // needs for weight(1f).
            Column { this.AccidentButtons(viewModel) }
        }

        /** Java entry of the forms panel (the top-level renderFormsPanel of this file). */
        @JvmStatic
        @Composable
        fun renderFormsPanel(viewModel: ContactSupportViewModel) {
            // The package qualifier sends the call to the top-level composable of the same name.
            // An unqualified call here would resolve to this member and call itself.
            app.dashboard.ui.renderFormsPanel(viewModel)
        }

        /**
         * One row of the selectable favourites list: [icon] (shared by the list's rows), the
         * place's name and address, and a check box showing [SelectableFavouriteListItemModel.checked].
         * A tap on the row or the box hands the model to its selectionToggleClicked callback, which
         * flips the selection.
         */
        @JvmStatic
        @Composable
        fun SelectableFavouriteItem(model: app.favourites.SelectableFavouriteListItemModel, icon: Painter) {
            // A null from the checked flow counts as unchecked, because the box compares the value
            // with true.
            val checked by model.checked.collectAsState()
            androidx.compose.foundation.layout.Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { model.selectionToggleClicked.invoke(model) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Image(painter = icon, contentDescription = null)
                Column(modifier = Modifier.weight(1f)) {
                    // A null name shows as an empty line, while a null address leaves its line out
                    // entirely.
                    Text(text = model.name ?: "", style = appTheme().typography.body)
                    model.address?.let { Text(text = it, style = appTheme().typography.body) }
                }
                // onCheckedChange ignores the new value it is given and only runs the callback.
                // The box changes only when model.checked emits a new value.
                androidx.compose.material3.Checkbox(
                    checked = checked == true,
                    onCheckedChange = { model.selectionToggleClicked.invoke(model) }
                )
            }
        }

        /**
         * How far (km) along the segment from [from] to [to] the point [point] lies: the length of
         * its projection on the segment, signed (negative before [from], beyond the segment's
         * length past [to]). Uses the same flat approximation as GeoMath.distanceKm, with the
         * east-west scale taken at [from]'s latitude.
         */
        @JvmStatic
        fun computeRelativeDistance(from: geo.Point2, to: geo.Point2, point: geo.Point2): Double {
            val kmPerDegLat = 111.0635883412729
            val kmPerDegLon = GeoMath.lon1Deg(from.latitude)
            val sx = (to.longitude - from.longitude) * kmPerDegLon
            val sy = (to.latitude - from.latitude) * kmPerDegLat
            val px = (point.longitude - from.longitude) * kmPerDegLon
            val py = (point.latitude - from.latitude) * kmPerDegLat
            val length = Math.hypot(sx, sy)
            // A zero-length segment has no direction: the point's distance from its start is used.
            if (length == 0.0) {
                return Math.hypot(px, py)
            }
            // Worked example: from (lat 0, lon 0), to (lat 1, lon 0), point (lat 0.5, lon 0.1).
            // Here sx is 0, sy is about 111.06 and py is about 55.53. The dot product divided by
            // the length gives about 55.53 km, half the segment, whatever the east-west scale.
            return (px * sx + py * sy) / length
        }

        // Shows the shared placeholder content.
        @JvmStatic
        @Composable
        fun EmptyPlaceholder(modifier: Modifier) {
            placeholderContent.Show(modifier = modifier, onEvent = { })
        }

        // Title bar on top of the screen with a visibility-driven overlay at the bottom.
        @JvmStatic
        @Composable
        fun ViewModelContent(viewModel: TripViewModelContract) {
            val isVisible = observeBoolean(viewModel.isVisible())
            Box {
                Column(
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TitleBar(viewModel)
                }
                // The overlay is declared after the column inside the Box, so it draws above the
                // title bar, pinned to the bottom-start corner. isVisible is handed to
                // animateVisibility to decide whether it shows.
                animateVisibility(Modifier.align(Alignment.BottomStart), isVisible)
            }
        }

        // Renders a styled title bar with a back arrow and the rank text.
        @JvmStatic
        @Composable
        fun TitleBar(viewModel: TripViewModelContract) {
            // The result of observeField is cast to a nullable String. A null title shows as an
            // empty text below; a value of any other type throws ClassCastException here.
            val title = observeField(viewModel.getRankText()) as String?
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(
                        start = appTheme().spacing.large,
                        top = appTheme().spacing.medium,
                        end = appTheme().spacing.large
                    )
            ) {
                // This is the left-aligned back button, 40 by 40 dp. Its 24 dp corner radius is
                // more than half the size, and the shape caps corners at half the size, so it
                // draws as a circle. The shadow, background and border all use the same shape, so
                // they follow one outline.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .shadow(5.dp, RoundedCornerShape(24.dp))
                        .width(40.dp)
                        .height(40.dp)
                        .background(appTheme().colors.surface, RoundedCornerShape(24.dp))
                        .border(1.dp, appTheme().colors.outline, RoundedCornerShape(24.dp))
                        .padding(
                            appTheme().spacing.small,
                            appTheme().spacing.small,
                            appTheme().spacing.small,
                            appTheme().spacing.small
                        ),
                    verticalArrangement = Arrangement.spacedBy(appTheme().spacing.small, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the image is clickable. The clickable comes after the 1 dp padding and
                    // the 24 dp size, so the tap area is the 24 dp square, not the whole 40 dp
                    // circle.
                    Image(
                        painter = painterResource(2131231506),
                        contentDescription = "Back arrow",
                        modifier = Modifier
                            .padding(1.dp)
                            .width(24.dp)
                            .height(24.dp)
                            .clickable { viewModel.onBack() },
                        contentScale = ContentScale.Inside
                    )
                }
                // A centred pill sized to the title text, with large spacing on the sides and
                // medium spacing on top and bottom. It sits in the same Box as the back button,
                // aligned to the centre, not the start.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .shadow(5.dp, RoundedCornerShape(24.dp))
                        .border(1.dp, appTheme().colors.outline, RoundedCornerShape(24.dp))
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(appTheme().colors.surface, RoundedCornerShape(24.dp))
                        .padding(
                            appTheme().spacing.large,
                            appTheme().spacing.medium,
                            appTheme().spacing.large,
                            appTheme().spacing.medium
                        ),
                    verticalArrangement = Arrangement.spacedBy(appTheme().spacing.small, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title ?: "",
                        color = appTheme().colors.onSurface,
                        lineHeight = 20.sp,
                        style = appTheme().typography.title
                    )
                }
            }
        }

        // Picks the ranking view to show for the current view mode.
        @JvmStatic
        @Composable
        fun renderState(viewModel: RankingViewModel, tabSelector: RankingTabSelector) {
            // Both flows are collected on every call, even in modes that do not use the rank, so a
            // change to either one recomposes this function.
            val viewModeState = viewModel.viewModeState.collectAsState()
            val rankState = viewModel.rankState.collectAsState()
            when (viewModeState.value) {
                ViewMode.MAP, ViewMode.PERSISTENT -> {
                    // MAP and PERSISTENT take the same path. The view model is also passed as the
                    // RankingViewController, so showRankingContent reads the tab-menu visibility
                    // from it and sends the menu dismissal to it.
                    showRankingContent(rankState.value, tabSelector.selectedTab, viewModel)
                }
                ViewMode.PANEL -> {
                    renderWarningCard(viewModel, tabSelector)
                }
                ViewMode.CONFIRM -> {
                    // CONFIRM shows only the dialog built from dialogState; no ranking content is
                    // composed alongside it.
                    UiHelpers.renderDialog(viewModel.dialogState)
                }
            }
        }

        // Lays out the painter and, when enabled, the drawable on top of it.
        @JvmStatic
        @Composable
        fun AvatarImage(
            painter: Painter,
            contentDescription: String,
            drawable: Drawable,
            enabled: Boolean,
            modifier: Modifier
        ) {
            // The two references tie the badge's end and bottom edges to the avatar's end and
            // bottom edges. So the badge overlaps the avatar's bottom-end corner instead of
            // sitting beside it.
            ConstraintLayout(modifier = modifier) {
                val (avatar, badge) = createRefs()
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = Modifier.constrainAs(avatar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )
                if (enabled) {
                    Image(
                        bitmap = drawable.toBitmap().asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(badge) {
                            end.linkTo(avatar.end)
                            bottom.linkTo(avatar.bottom)
                        }
                    )
                }
            }
        }

        // Warning card; clicking it is disabled while the warning is inactive.
        @JvmStatic
        @Composable
        fun WarningCard(
            modifier: Modifier,
            warningState: WarningState,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            onDetails: () -> Unit
        ) {
            // The card's height comes from the theme's warningCardHeight. A tap on the whole card
            // runs onConfirm. Dismiss and details are handed to WarningCardContent for its own
            // controls.
            UiHelpers.renderCardContainer(
                modifier = modifier.fillMaxWidth().height(appTheme().dimensions.warningCardHeight),
                enabled = warningState !is InactiveWarningState,
                onClick = onConfirm
            ) {
                WarningCardContent(warningState, onDismiss, onDetails)
            }
        }

        // Subscribes to the warning state and shows the card unless the state is idle.
        @JvmStatic
        @Composable
        fun WarningSection(
            warningRelatedCommonViewModel: WarningRelatedCommonViewModel,
            modifier: Modifier
        ) {
            val warningState = warningRelatedCommonViewModel.getState().collectAsState()
            // For IdleWarningState nothing is composed, not even an empty card, so the caller's
            // layout gives it no space.
            if (warningState.value is IdleWarningState) {
                return
            }
            // The state is read into a local once, so the card gets the same value that just
            // passed the idle check.
            val value = warningState.value
            WarningCard(
                modifier,
                value,
                { warningRelatedCommonViewModel.onConfirm() },
                { warningRelatedCommonViewModel.onDismiss() },
                { warningRelatedCommonViewModel.onDetails() }
            )
        }

        // Suspends until a pointer event arrives in which every change has gone up.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitIdle(): PointerEvent {
            // Only the Main pass is awaited, so each event reaches this code in the normal order
            // between parents and children. The changes are not consumed here.
            var event = awaitPointerEvent(PointerEventPass.Main)
            // all() on an empty change list is true, so an event with no changes also ends the
            // wait. Example: with two fingers down, lifting one gives an event where only one
            // change went up, so the loop waits for the next event.
            while (!event.changes.all { it.changedToUp() }) {
                event = awaitPointerEvent(PointerEventPass.Main)
            }
            return event
        }

        // Splits the space left after the gaps into count parts; the first parts take the remainder
        @JvmStatic
        fun distributeSizes(total: Int, count: Int, spacing: Int): ArrayList<Int> {
            // Example: total 101, count 3, spacing 5. The 2 gaps take 10, leaving 91; base is 30
            // and remainder 1, so the sizes are 31, 30, 30, which add back to 91. A count of zero
            // divides by zero and throws ArithmeticException. Spacing that uses up all the space
            // gives negative sizes.
            val available = total - (count - 1) * spacing
            val base = available / count
            val remainder = available % count
            val list = ArrayList<Int>(count)
            for (index in 0 until count) {
                list.add((if (index < remainder) 1 else 0) + base)
            }
            return list
        }

        /**
         * Counts repeated clicks, starts a selection adjusted to the click count and follows the drag
         */
        @JvmStatic
        suspend fun handlePointerMove(
            scope: Pane,
            handler: SelectionHandler,
            backHandler: ItemCollector,
            change: MarkerData
        ) {
            // Only the first change of the event is used, both for click counting and as the drag
            // anchor; other pointers in the same event are ignored.
            val primary = change.changes[0]
            // The previous press is stored on backHandler between calls, so the click count
            // carries over from one gesture to the next. A press with no stored previous press
            // counts as 1.
            val current = backHandler.previous as ScrollHost?
            if (current != null) {
                val delta = primary.uptimeMillis - current.uptimeMillis
                val settings = backHandler.settings as ViewSettings
                // A press counts as a repeat only if it comes within the double-tap timeout of the
                // previous press and lands within the slop of it. When the previous change has
                // type 2, the slop is multiplied by GestureSupport.slopMultiplier. Example: with
                // slop 8, presses 5 px apart inside the timeout raise the count from 1 to 2;
                // presses 20 px apart reset it to 1.
                if (delta < settings.doubleTapTimeoutMillis()) {
                    val threshold = if (current.type == 2) {
                        settings.touchSlop() * GestureSupport.slopMultiplier
                    } else {
                        settings.touchSlop()
                    }
                    val distance = DistanceMath.difference(current.position, primary.position)
                    val distValue = DistanceMath.magnitude(distance)
                    if (distValue < threshold) {
                        backHandler.clickCount++
                    } else backHandler.clickCount = 1
                } else backHandler.clickCount = 1
            } else backHandler.clickCount = 1
            // The current press replaces the stored one before any selection starts, so the next
            // call compares against it whether or not a selection begins.
            backHandler.previous = primary
            val change1 = change.changes[0]
            // Any count above 3 still maps to tripleClick, so a fourth quick click selects like a
            // third.
            val eventType: SelectionAdjustment = when (backHandler.clickCount) {
                1 -> PointerKind.singleClick
                2 -> PointerKind.doubleClick
                else -> PointerKind.tripleClick
            }
            val time = change1.position
            val manager = handler.manager as SelectionManager
            val started: Boolean
            // Selection starts only when three conditions hold: the manager is enabled, the text
            // is not empty and a text layout result exists. Otherwise the press is still counted
            // and stored, but the function returns before any drag handling.
            if (manager.isEnabled() && manager.currentValue().content.text.length != 0 &&
                manager.layoutState?.layoutResult() != null
            ) {
                val focusTarget: FocusTarget? = manager.focusTarget
                focusTarget?.requestFocus()
                manager.dragStartPosition = time
                // dragStartOffset is set to -1 and dragStartPosition to the press position before
                // updateSelection runs. The new selection is therefore built from this press, with
                // the current value and true passed along.
                manager.dragStartOffset = -1
                manager.setSelectionVisible(true)
                handler.updateSelection(manager.currentValue(), manager.dragStartPosition, true, eventType)
                started = true
            } else {
                started = false
            }
            if (!started) {
                return
            }
            val dragged = GestureSupport.drag(scope, change1.id) { dragChange -> handler.onDrag(dragChange, eventType) }
            // GestureSupport.drag follows the pointer with change1's id and passes each move to
            // handler.onDrag with the same click kind. When it reports a completed drag, every
            // change in the current event that PointerChecks.shouldConsume accepts is consumed, so
            // other gesture handlers see the release as consumed.
            if (dragged) {
                val changes = scope.node.currentEvent.changes
                for (index in changes.indices) {
                    val pending = changes[index]
                    if (PointerChecks.shouldConsume(pending)) {
                        pending.consume()
                    }
                }
            }
        }

        /**
         * Runs a drag on observer: onStart, onDrag for each move, then onStop or onCancel. If no
         * pointer change arrives, or the movement test below fails, the observer gets no call at
         * all. Cancellation during the wait still calls onCancel, even though onStart never ran.
         */
        @JvmStatic
        suspend fun handleTouchDrag(scope: Pane, observer: DragObserver, event: MarkerData) {
            try {
                val down = event.changes.first()
                // A null change from awaitPointerChange ends the gesture without any observer
                // call.
                val slopChange = GestureSupport.awaitPointerChange(scope, down.id) ?: return
                val position = slopChange.position
                val settings = scope.viewSettings()
                // The threshold is the touch slop, multiplied by GestureSupport.slopMultiplier
                // when the down change has type 2, as in handlePointerMove.
                val threshold = if (down.type == 2) {
                    settings.touchSlop() * GestureSupport.slopMultiplier
                } else {
                    settings.touchSlop()
                }
                // The function continues only when the distance from the down position to the
                // awaited change is below the threshold. At or beyond it, the function returns and
                // the observer is never started.
                if (!(DistanceMath.magnitude(DistanceMath.difference(down.position, position)) < threshold)) {
                    return
                }
                // onStart gets the awaited change's position, not the original down position, and
                // the drag then follows that change's id.
                observer.onStart(position)
                val dragged = GestureSupport.drag(scope, slopChange.id) { dragChange -> observer.onDrag(dragChange) }
                if (dragged) {
                    val changes = scope.node.currentEvent.changes
                    for (index in changes.indices) {
                        val pending = changes[index]
                        if (PointerChecks.shouldConsume(pending)) {
                            pending.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // On coroutine cancellation the observer is told to cancel, and the exception is
                // rethrown so the enclosing pointer-input coroutine still ends as cancelled.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Looks up the Application in the Koin scope. A missing definition becomes the aliased
         * exception, whose message points at androidContext() in the Koin setup. Any other failure
         * from get passes through unchanged.
         */
        @JvmStatic
        fun ServiceScope.requireApplication(): Application {
            try {
                return get(Application::class, null, null) as Application
            } catch (e: DefinitionMissingException) {
                throw CodedException(
                    "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."
                )
            }
        }

        /**
         * Same lookup and error conversion as requireApplication, but for Context, with its own
         * message.
         */
        @JvmStatic
        fun ServiceScope.requireContext(): Context {
            try {
                return get(Context::class, null, null) as Context
            } catch (e: DefinitionMissingException) {
                throw CodedException(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
                )
            }
        }

        // Writes alternating runs of the value into target and returns the number of cells written
        @JvmStatic
        fun appendRuns(target: BooleanArray, start: Int, runs: IntArray, startValue: Boolean): Int {
            // Example: runs [2, 1, 3] from position 4 with startValue true write true, true,
            // false, true, true, true into cells 4 to 9 and return 6. The target needs room for
            // the sum of the runs after start. Otherwise ArrayIndexOutOfBoundsException is thrown
            // partway, with the earlier cells already written.
            var position = start
            var value = startValue
            var added = 0
            for (run in runs) {
                var step = 0
                while (step < run) {
                    target[position] = value
                    step++
                    position++
                }
                added += run
                // The value flips after every run, including a run of 0 that wrote nothing, so an
                // empty run swaps which value the next run writes.
                value = value xor true
            }
            return added
        }

        /**
         * Builds a TypeInfo for the first type argument of the receiver's Kotlin type; for
         * List<String> it gives String::class with the String type. It throws NullPointerException
         * when kotlinType is null or the first argument is a star projection, and
         * IndexOutOfBoundsException when there are no arguments. It throws ClassCastException when
         * the classifier is a type parameter, not a class.
         */
        @JvmStatic
        fun TypeDescriptor.firstArgumentType(): TypeDescriptor {
            val type = kotlinType!!
            val argumentType = type.arguments[0].type!!
            val kClass = argumentType.classifier as KClass<*>
            return TypeDescriptor(kClass, argumentType)
        }

        /**
         * Decides whether rect1 beats rect2 as the next focus target when moving from rect in a
         * direction. 17, 33, 66 and 130 are the Android values of View.FOCUS_LEFT, FOCUS_UP,
         * FOCUS_RIGHT and FOCUS_DOWN, the same constants getGapInDirection matches by name.
         */
        @JvmStatic
        fun candidateWinsInBeam(direction: Int, rect: Rect, rect1: Rect, rect2: Rect): Boolean {
            // rect1 can only win when it lies in rect's beam, overlapping it across the direction,
            // and rect2 does not; in every other case the result is false.
            val inBeam = overlapsInDirection(direction, rect, rect1)
            if (overlapsInDirection(direction, rect, rect2) || !inBeam) {
                return false
            }
            // Each branch returns true at once when rect2 does not lie wholly past rect's edge in
            // the direction; for FOCUS_LEFT, that means rect.left is less than rect2.right. Any
            // other direction value throws IllegalArgumentException.
            when (direction) {
                17 -> if (rect.left < rect2.right) return true
                33 -> if (rect.top < rect2.bottom) return true
                66 -> if (rect.right > rect2.left) return true
                130 -> if (rect.bottom > rect2.top) return true
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // Only FOCUS_UP and FOCUS_DOWN reach the distance comparison. For FOCUS_LEFT and
            // FOCUS_RIGHT, a candidate that got this far wins.
            if (direction != 17 && direction != 66) {
                val gap = getGapInDirection(direction, rect, rect1)
                val farEdge = when (direction) {
                    17 -> rect.left - rect2.left
                    33 -> rect.top - rect2.top
                    66 -> rect2.right - rect.right
                    130 -> rect2.bottom - rect.bottom
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                // Example for FOCUS_DOWN: rect.bottom is 100 and rect1.top is 150, so the gap is
                // 50. With rect2.bottom at 140, farEdge is 40; 50 is at least 40, so rect1 loses.
                // With rect2.bottom at 160, farEdge is 60 and rect1 wins. max(1, farEdge) lets a
                // gap of 0 still win when farEdge is 0 or negative.
                if (gap >= max(1, farEdge)) {
                    return false
                }
            }
            return true
        }

        // Whether rect1 overlaps rect on the axis across the given focus direction
        @JvmStatic
        fun overlapsInDirection(direction: Int, rect: Rect, rect1: Rect): Boolean {
            // Edges count as inclusive, so rectangles that only touch still overlap. Example for
            // FOCUS_LEFT: rect spanning y 0 to 100 and rect1 spanning y 100 to 200 overlap.
            return when (direction) {
                17, 66 -> rect1.bottom >= rect.top && rect1.top <= rect.bottom
                33, 130 -> rect1.right >= rect.left && rect1.left <= rect.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        @Composable
        fun InteractionStream.collectIsActiveAsState(): MutableState<Boolean> {
            // The state is remembered without a key. When a different stream is passed, it keeps
            // the last value until the new collection writes one.
            val activeState = remember { mutableStateOf(false) }
            // Keyed on the stream, the effect cancels the old collection and starts a new one when
            // the stream changes. It also cancels collection when this leaves the composition.
            LaunchedEffect(this) {
                this@collectIsActiveAsState.collectInto(activeState)
            }
            return activeState
        }

        /**
         * Copies source into a new array of newLength, padding with 0f when longer and cutting off
         * when shorter. Example: [1, 2, 3] to 5 gives [1, 2, 3, 0, 0], and to 2 gives [1, 2]. A
         * negative newLength throws IllegalArgumentException.
         */
        @JvmStatic
        fun resizeFloats(source: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val count = min(newLength, length)
            val result = FloatArray(newLength)
            System.arraycopy(source, 0, result, 0, count)
            return result
        }

        // Splits path data at command letters and parses the numbers after each command
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<PathNode> {
            // Splits pathData into segments that each begin at a command letter, and turns each
            // into a PathNode holding the letter and its numbers. The first character is taken as
            // a command without checking, because the search for the next letter starts at index
            // 1.
            val list = ArrayList<PathNode>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                while (end < pathData.length) {
                    val c = pathData[end]
                    // (c - 'Z') * (c - 'A') <= 0 holds exactly when c is between 'A' and 'Z'
                    // inclusive, and the same test covers lowercase. e and E are excluded because
                    // they mark exponents inside numbers, so 1e5 is never split at the e.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // Example: "M1,2L3-4z" gives the segments "M1,2" and "L3-4" in this loop; the
                // final z is added after the loop.
                val segment = pathData.substring(start, end).trim()
                if (segment.isNotEmpty()) {
                    val values: FloatArray
                    // z and Z close the path and take no numbers, so their values stay empty and
                    // no parsing runs.
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        values = try {
                            // The array is sized to the segment length, an upper bound on how many
                            // numbers the segment can hold, and is trimmed to count by
                            // resizeFloats afterwards.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            // Parsing starts at 1 to skip the command letter. Each pass reads one
                            // number from position and stops at a space, a comma, a minus sign
                            // that does not follow an exponent, or a second dot.
                            var position = 1
                            while (position < length) {
                                var afterExponent = false
                                var seenDot = false
                                var endFound = false
                                var nextStartsHere = false
                                var index = position
                                while (index < segment.length) {
                                    val c = segment[index]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    afterExponent = false
                                                    endFound = true
                                                }
                                                '-' -> {
                                                    // a minus sign not after an exponent starts the next number
                                                    if (index != position && !afterExponent) {
                                                        endFound = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                '.' -> {
                                                    // a second dot starts the next number
                                                    if (!seenDot) {
                                                        seenDot = true
                                                    } else {
                                                        endFound = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                else -> afterExponent = false
                                            }
                                        } else {
                                            // An e or E marks the next minus sign as the
                                            // exponent's sign, so 1e-5 stays one number.
                                            afterExponent = true
                                        }
                                    } else {
                                        afterExponent = false
                                        endFound = true
                                    }
                                    if (endFound) {
                                        break
                                    }
                                    index++
                                }
                                // An empty token, such as one between a space and a comma, adds
                                // nothing. Example: "L3-4" reads "3", then starts the next token
                                // on the minus and reads "-4".
                                if (position < index) {
                                    results[count] = segment.substring(position, index).toFloat()
                                    count++
                                }
                                // A split on a minus or a second dot keeps that character, because
                                // it begins the next number. A split on a space or comma skips the
                                // separator. Example: ".5.5" reads ".5" and then ".5".
                                position = if (nextStartsHere) index else index + 1
                            }
                            resizeFloats(results, count)
                        } catch (e: NumberFormatException) {
                            // A token that is not a float, such as a lone minus sign, is reported
                            // with the whole segment in the message and the NumberFormatException
                            // as the cause.
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    list.add(PathNode(segment[0], values))
                }
                // The next segment starts at the letter that ended this one. end moves one past
                // that letter so the inner scan does not stop on it again.
                start = end
                end++
            }
            // A command letter alone at the very end, like the z above, never forms a segment
            // inside the loop, because the loop stops once end reaches the length; it is added
            // here with no numbers. An empty string adds nothing, since start is then not below
            // the length.
            if (end - start == 1 && start < pathData.length) {
                list.add(PathNode(pathData[start], FloatArray(0)))
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun copyNodes(source: Array<PathNode>): Array<PathNode> {
            // The new array has source's length and holds a PathNode built from each source node
            // by the PathNode(PathNode) constructor, in the same order.
            return Array(source.size) { index -> PathNode(source[index]) }
        }

        @JvmStatic
        fun String.toContentType(): ContentType {
            // The type/subtype pattern must match at the start of the string, since lookingAt is
            // used, not matches; whatever follows is read as parameters. The type is lowercased
            // with Locale.US, so the result does not depend on the device locale.
            val typeSubtype = ContentType.TYPE_SUBTYPE.matcher(this)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$this\"")
            }
            val type = typeSubtype.group(1).lowercase(Locale.US)
            typeSubtype.group(2).lowercase(Locale.US)
            val parameterNamesAndValues = ArrayList<String>()
            val parameter = ContentType.PARAMETER.matcher(this)
            var position = typeSubtype.end()
            // Parameters are matched one after another from the end of the previous match. region
            // forces each match to begin exactly at position. Text that does not match throws
            // IllegalArgumentException, quoting the unmatched rest.
            while (position < length) {
                parameter.region(position, length)
                if (!parameter.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"${substring(position)}\" for: \"$this\""
                    )
                }
                val name = parameter.group(1)
                // A match with no name group is passed over; only the position moves on.
                if (name == null) {
                    position = parameter.end()
                    continue
                }
                // The value comes from group 2, or from group 3 when group 2 did not match. A
                // group-2 value wrapped in single quotes and longer than two characters has the
                // quotes removed, so 'abc' becomes abc while '' stays as it is.
                var value = parameter.group(2)
                if (value == null) {
                    value = parameter.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    value = value.substring(1, value.length - 1)
                }
                // Names and values are appended in pairs, so even indexes hold names and odd
                // indexes their values, in the order they appear in the string.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                position = parameter.end()
            }
            return ContentType(this, parameterNamesAndValues.toTypedArray(), type)
        }

        // Projects location onto the segment in a local metric plane and measures from there to the segment's end
        @JvmStatic
        fun projectedDistance(from: Coordinate, to: Coordinate, location: Coordinate): Double {
            // Works in a flat metre grid centred on location, with x running east-west and y
            // north-south. location is the origin, and the east-west scale is taken at location's
            // latitude.
            val latitude = location.latitude
            val longitude = location.longitude
            val scale = 1000.0
            val metersPerDegreeLongitude = GeoMath.lon1Deg(latitude) * scale
            val metersPerDegreeLatitude = scale * 111.0635883412729
            val projected = DoubleArray(2)
            val latitude1 = to.latitude
            val longitude1 = to.longitude
            // projected receives the point on the from-to segment that the origin maps to, with x
            // in index 0 and y in index 1, as the code below reads it.
            SegmentMath.projectOntoSegment(
                projected, 0.0, 0.0,
                (from.longitude - longitude) * metersPerDegreeLongitude,
                (from.latitude - latitude) * metersPerDegreeLatitude,
                (longitude1 - longitude) * metersPerDegreeLongitude,
                (latitude1 - latitude) * metersPerDegreeLatitude
            )
            // The point is turned back into degrees with the same scales and offset by location's
            // coordinates, then measured to the segment's to end in km. Example: on a north-south
            // segment, a location level with its midpoint gives about half the segment's length.
            return GeoMath.approxDistanceKm(
                projected[1] / metersPerDegreeLatitude + latitude,
                projected[0] / metersPerDegreeLongitude + longitude,
                latitude1,
                longitude1
            )
        }

        @JvmStatic
        fun createFuture(resolver: FutureResolver): CompleterFuture {
            // The completer and future point at each other: the future wraps the completer and the
            // completer stores the future. A separate ResolvableFuture is attached as the
            // completer's cancellation future.
            val completer = Completer()
            completer.cancellationFuture = ResolvableFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            // The tag starts as the resolver's class and is replaced by whatever attach returns,
            // when that is not null.
            completer.tag = resolver.javaClass
            try {
                // attach gets the completer so it can resolve the future later. An exception from
                // attach is stored as the future's failure through its delegate instead of
                // propagating, so the caller always gets the future back.
                val tag = resolver.attach(completer)
                if (tag != null) {
                    completer.tag = tag
                    return future
                }
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        @Composable
        fun drawModels(
            models: SnapshotStateList<*>,
            callbacks: FavouriteListUserActionCallbacks,
            listState: LazyListState = rememberLazyListState(),
            isLoading: Boolean,
            isRefreshing: Boolean
        ) {
            // Both icons are loaded once per composition and shared by every row. They are also
            // keys of the remembered list content below.
            val callIcon = painterResource(R.drawable.ic_call)
            val closeIcon = painterResource(R.drawable.ic_close)
            Box(modifier = Modifier.fillMaxSize()) {
                // The placeholder is shown only for an empty list that is neither loading nor refreshing.
                if (models.isEmpty() && !isLoading && !isRefreshing) {
                    app.components.EmptyState(R.drawable.ic_concerts_and_events, R.string.removed_from_tracking_list)
                }

                // The LazyColumn is composed after the placeholder in the same Box, so it draws on
                // top. With no items it draws nothing, leaving the placeholder visible.
                LazyColumn(
                    state = listState,
                    content = remember(callbacks, isRefreshing, isLoading, models, callIcon, closeIcon) {
                        // The item content is remembered on every input it uses, so LazyColumn
                        // keeps the same lambda across recompositions until one of them changes.
                        // The cast turns what FavouritesLazyListContent returns into the
                        // LazyListScope lambda type that LazyColumn takes.
                        FavouritesLazyListContent(
                            isRefreshing,
                            isLoading,
                            models,
                            callbacks,
                            callIcon,
                            closeIcon
                        ) as (androidx.compose.foundation.lazy.LazyListScope) -> Unit
                    }
                )
            }
        }

        /**
         * Returns how far destRect lies beyond sourceRect in the direction, never less than 0.
         * Example for FOCUS_UP: a source top of 100 and a destination bottom of 80 give 20; a
         * destination that overlaps the source edge gives 0. Other directions throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getGapInDirection(direction: Int, sourceRect: Rect, destRect: Rect): Int {
            return Math.max(0, when (direction) {
                FOCUS_UP -> sourceRect.top - destRect.bottom
                FOCUS_DOWN -> destRect.top - sourceRect.bottom
                FOCUS_LEFT -> sourceRect.left - destRect.right
                FOCUS_RIGHT -> destRect.left - sourceRect.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            })
        }

        /**
         * Measures how far apart the centres are across the direction: the horizontal offset for
         * FOCUS_UP and FOCUS_DOWN, the vertical one for FOCUS_LEFT and FOCUS_RIGHT. Centres use
         * integer division, so odd sizes round down. Example for FOCUS_DOWN: a source from x 0 to
         * 100 (centre 50) and a destination from x 120 to 180 (centre 150) give 100.
         */
        @JvmStatic
        fun getCenterDistance(direction: Int, sourceRect: Rect, destRect: Rect): Int = when (direction) {
            FOCUS_DOWN, FOCUS_UP -> {
                Math.abs(sourceRect.left + sourceRect.width() / 2 - (destRect.left + destRect.width() / 2))
            }

            FOCUS_RIGHT, FOCUS_LEFT -> {
                Math.abs(sourceRect.top + sourceRect.height() / 2 - (destRect.top + destRect.height() / 2))
            }

            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }

        /**
         * A centred column with a single-line title above a row holding the subtitle and the
         * distance. Each text is cut with an ellipsis when it is too long for one line.
         */
        @JvmStatic
        @Composable
        fun drawTitleBlock(
            title: String, subtitle: String?, distance: String, modifier: Modifier
        ) {
            Column(
                modifier = LayoutModifiers.fillMaxSize(LayoutModifiers.fillMaxWidth(modifier, 1.0f), 1.0f),
                verticalArrangement = layout.Arrangements.CENTER,
                horizontalAlignment = ui.Alignments.CENTER_HORIZONTALLY
            ) {
                Text(
                    text = title,
                    color = colorResource(2131100573),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(LayoutModifiers.height(Modifier, dimensionResource(2131166543).value))

                Row(modifier = LayoutModifiers.intrinsicHeight(Modifier.align(ui.Alignments.CENTER_HORIZONTALLY), 1)) {
                    // Without a subtitle, the row holds only the distance text and no divider.
                    // With one, the subtitle and distance each take weight 1 and so split the row
                    // equally, with the divider between them.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = LayoutModifiers.wrapContentWidth(Modifier.weight(1.0f), 2),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        VerticalDivider(
                            LayoutModifiers.width(LayoutModifiers.fillMaxSize(Modifier, 1.0f), 1f).align(Alignment.CenterVertically),
                            0.dp,
                            colorResource(R.color.grey_dim)
                        )
                    }

                    Text(
                        text = distance,
                        modifier = LayoutModifiers.wrapContentWidth(Modifier.weight(1.0f), 2),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        @JvmStatic
        fun chooseRouteEnd(controller: MapActivityController, option: RouteEndOption) {
            // The route-end choice reaches the map only as an action dispatched to the controller.
            // The second argument of UserChoseRouteEndAction is always null from here.
            controller.dispatchEvent(UserChoseRouteEndAction(option, null))
        }

        @JvmStatic
        @Composable
        fun drawScreen(viewModel: RankingViewModel) {
            // Java callers get the view model's RankingList here, with no extra layout around it.
            RankingList(viewModel)
        }

        @JvmStatic
        fun clearTextSizeSpans(builder: androidx.media3.common.text.Cue.Builder) {
            // -3.4028235E38f is -Float.MAX_VALUE, the same value resolveSize treats as unset.
            // Together with Int.MIN_VALUE it resets the builder's text size before the size spans
            // inside the text are removed.
            builder.setTextSize(-3.4028235E38f, Int.MIN_VALUE)
            val text = builder.text
            if (text is Spanned) {
                // A Spanned that is not Spannable cannot have spans removed, so the text is first
                // replaced with a SpannableString copy. Text without spans is left untouched.
                if (text !is Spannable) {
                    builder.setText(SpannableString.valueOf(text))
                }
                val spannable = builder.text as Spannable
                // Only AbsoluteSizeSpan and RelativeSizeSpan are removed; colour, style and all
                // other spans stay on the text.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        // Grid whose slot layout is recomputed only when the cells, horizontal arrangement or padding change.
        @JvmStatic
        @Composable
        fun drawOverlay(
            cells: androidx.compose.foundation.lazy.grid.GridCells,
            modifier: Modifier,
            state: androidx.compose.foundation.lazy.grid.LazyGridState = androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
            contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior = androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit
        ) {
            // The arguments are positional: the false is reverseLayout, so items are laid out from
            // the top.
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                cells,
                modifier,
                state,
                contentPadding,
                false,
                verticalArrangement,
                horizontalArrangement,
                flingBehavior,
                userScrollEnabled,
                content
            )
        }

        // -3.4028235E38f marks an unset value and is passed through unchanged.
        @JvmStatic
        fun resolveSize(sizeType: Int, size: Float, windowHeight: Int, windowWidth: Int): Float {
            // Example: sizeType 0 with size 0.5 and a window 1080 wide gives 540. sizeType 1
            // scales by the window height instead, sizeType 2 returns size unchanged, and any
            // other type returns the unset value.
            if (size == -3.4028235E38f) return -3.4028235E38f
            return when (sizeType) {
                0 -> size * windowWidth
                1 -> size * windowHeight
                2 -> size
                else -> -3.4028235E38f
            }
        }

        // Accident cards of the dashboard (buttons, details, summary) and a drawable-to-bitmap helper.

        @JvmStatic
        @Composable
        fun ColumnScope.AccidentButtons(
            viewModel: ContactSupportViewModel,
        ) {
            // labelRes, ic and textRes hold string resource IDs read by stringResource, while p
            // and hint hold the buttons' image resources.
            val labelRes = viewModel.claimLabelFlow.collectAsState()
            val p = viewModel.phoneIconFlow.collectAsState()
            val ic = viewModel.claimIconFlow.collectAsState()
            val hint = viewModel.hintFlow.collectAsState()
            val textRes = viewModel.phoneLabelFlow.collectAsState()

            // weight(1f) needs the ColumnScope receiver and makes this card share the parent
            // column's height with its siblings. verticalScroll comes after the padding, so the
            // content scrolls when it is taller than that share.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .weight(1f)
                    .shadow(6.dp, RoundedCornerShape(16.dp))
                    .border(1.dp, appTheme().colors.border, RoundedCornerShape(16.dp))
                    .background(appTheme().colors.material.surface, RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(labelRes.value),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = appTheme().typography.headline,
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.wrapContentHeight().fillMaxWidth()
                ) {
                    // Each button's click is a RankingLambda built for the view model with its own
                    // number, 4 here and 5 below, remembered per view model so recompositions
                    // reuse the same object.
                    AppHelpers.ButtonWithText(
                        name = null,
                        lambdaActive = false,
                        onClick = remember(viewModel) { RankingLambda(viewModel, 4) },
                        text = stringResource(ic.value),
                        description = ButtonStyle.Secondary,
                        selector = false,
                        imgRes = p.value
                    )

                    AppHelpers.ButtonWithText(
                        name = null,
                        lambdaActive = false,
                        onClick = remember(viewModel) { RankingLambda(viewModel, 5) },
                        text = stringResource(textRes.value),
                        description = ButtonStyle.Secondary,
                        selector = false,
                        imgRes = hint.value
                    )
                }
            }
        }

        /**
         * Converts any drawable to a w by h bitmap. A BitmapDrawable is reused when its bitmap
         * matches config, or when config is null: it is returned as is if the size already
         * matches, or scaled with filtering otherwise. In the first case the caller gets the
         * drawable's own bitmap object.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, w: Int, h: Int, config: Bitmap.Config?): Bitmap {
            // reuse or scale the existing bitmap when its config matches
            if (drawable is BitmapDrawable) {
                // A BitmapDrawable without a bitmap throws IllegalArgumentException instead of
                // being drawn.
                if (drawable.bitmap == null) throw IllegalArgumentException("bitmap is null")
                if (config == null || drawable.bitmap.config == config) {
                    if ((w == drawable.bitmap.width) && (h == drawable.bitmap.height))
                        return drawable.bitmap
                    return Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
                }
            }
            // otherwise draw into a new bitmap and restore the original bounds
            val r = drawable.bounds
            // The bounds are saved as four ints first, because setBounds below changes them.
            // Putting them back afterwards keeps the drawable drawing where it did before this
            // call.
            val left = r.left
            val top = r.top
            val right = r.right
            val bottom = r.bottom
            // A null config means ARGB_8888. w and h must be positive, or createBitmap throws
            // IllegalArgumentException.
            val _bitmap = Bitmap.createBitmap(w, h, config?:Bitmap.Config.ARGB_8888)
            drawable.setBounds(0,0,w,h)
            drawable.draw(Canvas(_bitmap))
            drawable.setBounds(left,top,right,bottom)
            return _bitmap
        }

        /**
         * Defaults to the drawable's intrinsic size. Drawables without one report -1, so bitmap
         * creation then throws, and callers must pass w and h for them.
         */
        @JvmStatic
        fun Drawable.drawableToBitmap(w: Int = intrinsicWidth, h: Int = intrinsicHeight): Bitmap {
            return drawableToBitmap(this, w, h, null)
        }

        /**
         * A standalone version of the card: it needs no ColumnScope, wraps its height instead of
         * taking a weight, and adds a 63 dp icon above the label. Its buttons show the same texts
         * and images as AccidentButtons, but their clicks use RankingLambda numbers 0 and 1.
         */
        @JvmStatic
        @Composable
        fun AccidentDetails(
            viewModel: ContactSupportViewModel,
        ) {
            val icRes = viewModel.formsIconFlow.collectAsState()
            val labelRes = viewModel.claimLabelFlow.collectAsState()
            val p = viewModel.phoneIconFlow.collectAsState()
            val ic = viewModel.claimIconFlow.collectAsState()
            val hint = viewModel.hintFlow.collectAsState()
            val textRes = viewModel.phoneLabelFlow.collectAsState()

            Column(
                verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .shadow(6.dp, RoundedCornerShape(16.dp))
                    .border(1.dp, appTheme().colors.border, RoundedCornerShape(16.dp))
                    .background(appTheme().colors.material.surface, RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
            ) {

                Image(
                    painter = painterResource(icRes.value),
                    contentDescription = "Accident icon",
                    modifier = Modifier
                        .width(63.dp)
                        .height(63.dp)
                        .padding(1.dp),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = stringResource(labelRes.value),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = appTheme().typography.headline,
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.wrapContentHeight().fillMaxWidth()
                ) {
                    AppHelpers.ButtonWithText(
                        name = null,
                        lambdaActive = false,
                        onClick = remember(viewModel) { RankingLambda(viewModel, 0) },
                        text = stringResource(ic.value),
                        description = ButtonStyle.Secondary,
                        selector = false,
                        imgRes = p.value
                    )

                    AppHelpers.ButtonWithText(
                        name = null,
                        lambdaActive = false,
                        onClick = remember(viewModel) { RankingLambda(viewModel, 1) },
                        text = stringResource(textRes.value),
                        description = ButtonStyle.Secondary,
                        selector = false,
                        imgRes = hint.value
                    )
                }
            }
        }

        /**
         * Needs a ColumnScope for weight(1f), like AccidentButtons. It shows the subtitle as a
         * heading, one button whose click is RankingLambda number 2, and the forms title as body
         * text below. It reads the same flows as renderFormsPanel except the icon, so it has no
         * icon image.
         */
        @JvmStatic
        @Composable
        fun ColumnScope.AccidentSummary(
            viewModel: ContactSupportViewModel,
        ) {
            val textRes = viewModel.subtitleFlow.collectAsState()
            val ic = viewModel.badgeIconFlow.collectAsState()
            val titleRes = viewModel.descriptionFlow.collectAsState()
            val title = viewModel.formsTitleFlow.collectAsState()

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .weight(1f)
                    .shadow(6.dp, RoundedCornerShape(16.dp))
                    .border(1.dp, appTheme().colors.border, RoundedCornerShape(16.dp))
                    .background(appTheme().colors.material.surface, RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(textRes.value),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = appTheme().typography.headline,
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.wrapContentHeight().fillMaxWidth()
                ) {
                    AppHelpers.ButtonWithText(
                        name = null,
                        lambdaActive = false,
                        onClick = remember(viewModel) { RankingLambda(viewModel, 2) },
                        text = stringResource(titleRes.value),
                        description = ButtonStyle.Secondary,
                        selector = false,
                        imgRes = ic.value
                    )

                    Text(
                        text = stringResource(title.value),
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        style = appTheme().typography.body,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun DashboardItem(dashboardController: DashboardController, vm: ContactSupportViewModel) {
            // primary is the label's string resource and logo is the button text's resource; both
            // are read with stringResource below.
            val primary = vm.dialLabelFlow.collectAsState()
            val logo = vm.dialIconFlow.collectAsState()

            // Three measured sizes drive the layout: the label height for the divider, the outer
            // box height, and the footer height. All start at 0 dp, so the first frame lays out
            // with zeros. The sizes written in onGloballyPositioned then recompose it with the
            // real values.
            var headerHeight by remember { mutableStateOf(0.dp) }
            var bodyHeight by remember { mutableStateOf(0.dp) }
            var verticalOffset by remember { mutableStateOf(0.dp) }

            val density = LocalDensity.current

            // The outer box writes its own height into bodyHeight after each placement. Writing an
            // equal value does not recompose again, so the layout settles once the sizes stop
            // changing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .onGloballyPositioned { coords ->
                        bodyHeight = with(density) { coords.size.height.toDp() }
                    }
            ) {
                // The upper area takes the space left above the footer box.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .height(bodyHeight - verticalOffset)
                        .background(appTheme().colors.surface, RectangleShape)
                ) {
                    // Example: with the outer box 600 dp tall and the footer 80 dp, the upper area
                    // is 520 dp, and this row of logo, divider and label is centred in it.
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .align(Alignment.Center),
                        horizontalArrangement = Arrangement.spacedBy(26.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .padding(
                                    appTheme().spacing.small,
                                    appTheme().spacing.small,
                                    appTheme().spacing.small,
                                    appTheme().spacing.small
                                )
                        ) {
                            Image(
                                painterResource(brandAssets(AppBrand.DEFAULT.id).logoRes),
                                "Placeholder image",
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.Center),
                                contentScale = ContentScale.Inside
                            )
                        }
                        // Divider as tall as the label next to it.
                        VerticalDivider(
                            Modifier.height(headerHeight),
                            1.dp,
                            appTheme().colors.divider
                        )
                        // The label reports its own height into headerHeight, which sizes the
                        // divider to its left. Until that first measurement, the divider is 0 dp
                        // tall.
                        Text(
                            stringResource(primary.value),
                            modifier = Modifier.onGloballyPositioned { coords ->
                                headerHeight = with(density) { coords.size.height.toDp() }
                            },
                            color = appTheme().colors.onSurface,
                            textAlign = TextAlign.Start,
                            style = appTheme().typography.body
                        )
                    }
                }

                // The footer is aligned to the bottom and reports its height as verticalOffset,
                // which the upper area subtracts. cardShadow is first in the chain, so the shadow
                // surrounds the whole footer, padding included.
                Box(
                    modifier = Modifier
                        .cardShadow(appTheme().elevations.card)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .onGloballyPositioned { coords ->
                            verticalOffset = with(density) { coords.size.height.toDp() }
                        }
                        .background(appTheme().colors.surface, RectangleShape)
                        .padding(
                            top = appTheme().spacing.large,
                            bottom = appTheme().spacing.extraSmall
                        )
                        .align(Alignment.BottomCenter)
                ) {
                    // The footer button sends its tap to the controller's onRankingButtonClick,
                    // and its text comes from logo.
                    ActionButton(
                        modifier = Modifier.align(Alignment.Center),
                        onClick = { dashboardController.onRankingButtonClick() },
                        text = stringResource(logo.value),
                        brand = AppBrand.DEFAULT
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun DashboardEmptyView(dashboardController: DashboardController, vm: ContactSupportViewModel) {
            // The portrait counterpart of DashboardItem: the same logo, label and button stacked
            // in one column. Nothing is measured, so no second layout pass is needed.
            val primary = vm.dialLabelFlow.collectAsState()
            val logo = vm.dialIconFlow.collectAsState()
            Column(
                modifier = Modifier.padding(
                    start = appTheme().spacing.medium,
                    top = appTheme().spacing.medium,
                    end = appTheme().spacing.medium
                ),
                verticalArrangement = Arrangement.spacedBy(appTheme().spacing.medium, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(
                            appTheme().spacing.small,
                            appTheme().spacing.small,
                            appTheme().spacing.small,
                            appTheme().spacing.small
                        )
                ) {
                    Image(
                        painterResource(brandAssets(AppBrand.DEFAULT.id).logoRes),
                        "Placeholder image",
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Inside
                    )
                }

                Text(
                    stringResource(primary.value),
                    color = appTheme().colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.body
                )

                ActionButton(
                    onClick = { dashboardController.onRankingButtonClick() },
                    text = stringResource(logo.value),
                    brand = AppBrand.DEFAULT
                )
            }
        }

        /**
         * A CompactRankingViewModel gets only the empty state, centred in a box half the available
         * height. Any other view model gets the ranking header above the same empty state.
         */
        @JvmStatic
        @Composable
        fun DashboardScreen(viewModel: RankingViewModel) {
            if (viewModel is CompactRankingViewModel) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f)
                ) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                    ) {
                        RankingEmptyState(viewModel)
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = appTheme().spacing.large),
                    verticalArrangement = Arrangement.spacedBy(appTheme().spacing.large, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RankingHeader(viewModel)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center)
                        ) {
                            RankingEmptyState(viewModel)
                        }
                    }
                }
            }
        }

        // Ranking screen composables: the empty state, the measured list layout,
        // the body switch and the top-level ranking screen.

        @JvmStatic
        @Composable
        fun RankingEmptyState(
            viewModel: RankingViewModel
        ) {
            // showNickDialog is compared with true below, so null counts as hidden.
            val showNickDialog by
            viewModel.showNickDialogFlow.collectAsState()
            // The column wraps its content and is padded only at the start, top and end, with no
            // bottom padding.
            Column(
                modifier = Modifier
                    .padding(
                        start = appTheme().spacing.screenPadding,
                        top = appTheme().spacing.screenPadding,
                        end = appTheme().spacing.screenPadding
                    )
                    .wrapContentSize(),
                verticalArrangement = Arrangement.spacedBy(appTheme().spacing.sectionGap, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(appTheme().spacing.contentPadding)
                ) {
                    Image(
                        painter = painterResource(viewModel.placeholderImage.resourceId()),
                        contentDescription = "Placeholder image",
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Inside
                    )
                }
                // selectedStepName supplies the button's text resource through nameRes, and
                // allSteps is passed as its label.
                val allSteps by viewModel.allStepsFlow.collectAsState()
                val selectedStepName by viewModel.selectedStepFlow.collectAsState()
                val region by viewModel.regionFlow.collectAsState()
                val needsNickname by viewModel.needsNicknameFlow.collectAsState()
                Text(
                    text = region,
                    style = appTheme().typography.body,
                    color = appTheme().colors.textPrimary,
                    textAlign = TextAlign.Center
                )
                // The button appears only while needsNickname is true, and its tap goes to
                // unitTestNicknameButton on the view model.
                if (needsNickname) {
                    AppHelpers.ActionButton(
                        modifier = Modifier.padding(top = appTheme().spacing.contentPadding),
                        text = androidx.compose.ui.res.stringResource(selectedStepName.nameRes),
                        label = allSteps,
                        onClick = { viewModel.unitTestNicknameButton() })
                }
            }
            // The dialog is composed after the column, outside its padding. ShowViewModel gets no
            // presenter, so closing the dialog cancels nothing.
            if (showNickDialog == true) {
                ShowViewModel(viewModel, null)
            }
        }

        @JvmStatic
        @Composable
        fun RankingList(
            viewModel: RankingViewModel
        ) {
            // Measured heights of the region text, the whole screen and the bottom bar
            var textHeight by remember { mutableStateOf(0.dp) }
            // textHeight sizes the divider, containerHeight is the full box and bottomBarHeight is
            // the nickname bar. All start at 0 dp and are filled in by onSizeChanged, which
            // recomposes with the real sizes after the first layout.
            var containerHeight by remember { mutableStateOf(0.dp) }
            var bottomBarHeight by remember { mutableStateOf(0.dp) }

            val density = LocalDensity.current
            val allSteps by
            viewModel.allStepsFlow.collectAsState()
            val selectedStepName by
            viewModel.selectedStepFlow.collectAsState()
            val region by
            viewModel.regionFlow.collectAsState()
            val needsNickname by
            viewModel.needsNicknameFlow.collectAsState()
            val showNickDialog by
            viewModel.showNickDialogFlow.collectAsState()
            // onSizeChanged gives the box's height in pixels, converted to dp with the current
            // density before it is stored.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .onSizeChanged { size ->
                        containerHeight = with(density) { size.height.toDp() }
                    }
            ) {
                // The content area fills the space left above the bottom bar
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(containerHeight - bottomBarHeight)
                        .background(appTheme().colors.surface)
                ) {
                    // The inner box takes 70% of the width, aligned top-centre, and the row of
                    // image, divider and region text is centred inside it. Example: a 700 dp tall
                    // screen with a 90 dp bar leaves a 610 dp area.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(0.7f)
                            .height(containerHeight - bottomBarHeight)
                            .background(appTheme().colors.surface)
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .align(Alignment.Center),
                            horizontalArrangement = Arrangement.spacedBy(26.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                                    .padding(appTheme().spacing.contentPadding)
                            ) {
                                Image(
                                    painter = painterResource(viewModel.placeholderImage.resourceId()),
                                    contentDescription = "Placeholder image",
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .align(Alignment.Center),
                                    contentScale = ContentScale.Inside
                                )
                            }
                            // The divider height follows the measured text, so region text
                            // spanning two lines gets a divider two lines tall.
                            VerticalDivider(
                                modifier = Modifier.height(textHeight),
                                thickness = 1.dp,
                                color = appTheme().colors.divider
                            )
                            Text(
                                text = region,
                                modifier = Modifier.onSizeChanged { size ->
                                    textHeight = with(density) { size.height.toDp() }
                                },
                                color = appTheme().colors.textPrimary,
                                textAlign = TextAlign.Start,
                                style = appTheme().typography.body
                            )
                        }
                    }
                }
                // The bottom bar is composed only while a nickname is needed. Its measured height
                // is what the content area above subtracts.
                if (needsNickname) {
                    Box(
                        modifier = Modifier
                            .shadow(appTheme().elevation.card)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .onSizeChanged { size ->
                                bottomBarHeight = with(density) { size.height.toDp() }
                            }
                            .background(appTheme().colors.surface)
                            .padding(
                                top = appTheme().spacing.sectionGap,
                                bottom = appTheme().spacing.bottomPadding
                            )
                            .align(Alignment.BottomCenter)
                    ) {
                        AppHelpers.ActionButton(
                            modifier = Modifier.align(Alignment.Center),
                            text = androidx.compose.ui.res.stringResource(selectedStepName.nameRes),
                            label = allSteps,
                            onClick = { viewModel.unitTestNicknameButton() })
                    }
                }
                // Same dialog handling as RankingEmptyState; it is composed last, so it draws
                // above the rest of the box.
                if (showNickDialog == true) {
                    ShowViewModel(viewModel, null)
                }
            }
        }

        /**
         * Chooses between the loading and loaded renderers of RankingRenderers; both get the same
         * view model and tab selector.
         */
        @JvmStatic
        @Composable
        fun RankingBody(
            isLoading: Boolean,
            viewModel: RankingViewModel,
            tabSelector: RankingTabSelector
        ) {
            if (isLoading) {
                DelegatingRenderer.LoadingRankingContent(viewModel, tabSelector)
            } else {
                DelegatingRenderer.LoadedRankingContent(viewModel, tabSelector)
            }
        }

        @JvmStatic
        @Composable
        fun RankingScreen(currentRankingViewModel: RankingViewModel) {
            // Orientation is read from LocalConfiguration, so a rotation recomposes with the new
            // value, which DashboardContent gets as isPortrait.
            val configuration = LocalConfiguration.current
            val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // The scaffold fills the screen, and DashboardContent is drawn as its content.
            DelegatingRenderer.RankingScaffold(
                viewModel = currentRankingViewModel,
                modifier = Modifier.fillMaxSize(),
                content = { paddingValues ->
                    DashboardContent(
                        isPortrait,
                        currentRankingViewModel
                    )
                }
            )
        }

        // Ranking screen composables and a one-dimensional bar pattern writer.

        @JvmStatic
        @Composable
        fun showNoContest(
            viewModel: RankingViewModel,
            currentRankingTab: RankingTabSelector
        ) {
            // In portrait, the tab row sits right above the empty state in a padded column. In
            // landscape, a top row keeps a quarter-width spacer column on the left and puts the
            // tab row in the column beside it, with the measured RankingList below.
            val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

            when {
                isPortrait -> {
                    Column(
                        modifier = Modifier.padding(
                            start = CardAppTheme.current.dimens.sideMargin,
                            top = CardAppTheme.current.dimens.topMargin,
                            end = CardAppTheme.current.dimens.sideMargin
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            CardAppTheme.current.dimens.simpleMargin,
                            Alignment.Top
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AppUtils.TabRow(currentRankingTab)
                        RankingEmptyState(viewModel)
                    }
                }

                else -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(0.25f),
                                verticalArrangement = Arrangement.spacedBy(
                                    CardAppTheme.current.dimens.itemSpacing,
                                    Alignment.Top
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(modifier = Modifier.fillMaxWidth(1f).fillMaxHeight())
                            }
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(0.67f)
                                    .padding(top = CardAppTheme.current.dimens.simpleMargin),
                                verticalArrangement = Arrangement.spacedBy(
                                    CardAppTheme.current.dimens.itemSpacing,
                                    Alignment.Top
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                AppUtils.TabRow(currentRankingTab)
                            }
                        }
                        RankingList(viewModel)
                    }

                }
            }
        }


        @JvmStatic
        @Composable
        fun showRankingContent(
            currentRankingViewModel: RankingViewModel,
            currentRankingTab: RankingTabSelector,
            rankingViewController: RankingViewController
        ) {
            // The error state chooses which content is shown, and the tab-menu visibility decides
            // whether the back handler is active.
            val rankError = currentRankingViewModel.errorState.collectAsState()
            val currentTabMenu = rankingViewController.tabMenuVisible.collectAsState()
            val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

            // The BackHandler is enabled only while the tab menu is visible, so a back press then
            // closes the menu. At other times back presses go on to other handlers.
            androidx.activity.compose.BackHandler(currentTabMenu.value) {
                rankingViewController.dismissTabMenu()
            }

            when {
                // NONE_ERROR shows the ranking body, NO_AVAILABLE_CONTEST the no-contest layout,
                // and every other error the full RankingScreen.
                rankError.value == RankingError.NONE_ERROR -> {
                    RankingBody(isPortrait, currentRankingViewModel, currentRankingTab)
                }

                rankError.value == RankingError.NO_AVAILABLE_CONTEST -> {
                    showNoContest(
                        viewModel = currentRankingViewModel,
                        currentRankingTab = currentRankingTab
                    )
                }

                else -> RankingScreen(currentRankingViewModel)
            }
        }

        /** The full ranking screen of [model], for Java composables holding the app's composer. */
        @JvmStatic
        fun fullRanking(model: ranking.RankingModel, composer: runtime.Composer, changed: Int) {
            // The view model is cast inside the content, so a model holding another type throws
            // ClassCastException when the content is composed.
            TripRankingPanels.runWith(composer, changed) { RankingScreen(model.viewModel as RankingViewModel) }
        }

        /** The compact ranking list of [model], for Java composables holding the app's composer. */
        @JvmStatic
        fun compactRanking(model: ranking.RankingModel, composer: runtime.Composer, changed: Int) {
            TripRankingPanels.runWith(composer, changed) { RankingList(model.viewModel as RankingViewModel) }
        }

        /**
         * The nickname dialog of the ranking screen for [viewModel]; closing it cancels the
         * nickname being added through [presenter] (when there is one).
         */
        @JvmStatic
        fun ShowViewModel(viewModel: RankingViewModel, presenter: nickname.NicknameAddPresenter?, composer: runtime.Composer, changed: Int) {
            // presenter may be null; closing the dialog then cancels nothing.
            TripRankingPanels.runWith(composer, changed) { ShowViewModel(viewModel) { presenter?.cancel() } }
        }

        /** [WarningCard] for Java composables holding the app's composer. */
        @JvmStatic
        fun WarningCard(
            modifier: Modifier,
            warningState: WarningState,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            onDetails: () -> Unit,
            composer: runtime.Composer,
            changed: Int,
        ) {
            TripRankingPanels.runWith(composer, changed) { WarningCard(modifier, warningState, onConfirm, onDismiss, onDetails) }
        }

        /**
         * Whether the screen is in reverse landscape (see the composable isLandscapeOverflow), read
         * in the composition of the app's [composer].
         */
        @JvmStatic
        fun isLandscapeOverflow(composer: runtime.Composer): Boolean {
            // The composable lambda is invoked directly as a function of a composer and a
            // changed-flags int, with composer.real and 0. isLandscapeOverflow is therefore read
            // inside that composition, and its value is returned.
            val body: @Composable () -> Boolean = { isLandscapeOverflow() }
            @Suppress("UNCHECKED_CAST")
            return (body as Function2<androidx.compose.runtime.Composer, Int, Boolean>).invoke(composer.real, 0)
        }

        /** The help and services section of the dashboard ([renderDashboardLayout]) for Java composables. */
        @JvmStatic
        fun renderDashboardLayout(dashboardController: DashboardController, viewModel: ContactSupportViewModel, composer: runtime.Composer, changed: Int) {
            // The package qualifier sends the call to the top-level renderDashboardLayout, not to
            // this member.
            TripRankingPanels.runWith(composer, changed) { app.dashboard.ui.renderDashboardLayout(dashboardController, viewModel) }
        }

        /** The trip's ranking header (name, date, distance, duration) of the trip details [state]. */
        @JvmStatic
        fun RankingHeader(state: app.lannetra.TripDetailsBindings, composer: runtime.Composer, changed: Int) {
            TripRankingPanels.runWith(composer, changed) { TripRankingPanels.TripRankingHeader(state) }
        }

        /** The trip's score rows of the trip details [state]. */
        @JvmStatic
        fun RankingContent(state: app.lannetra.TripDetailsBindings, composer: runtime.Composer, changed: Int) {
            TripRankingPanels.runWith(composer, changed) { TripRankingPanels.TripRankingContent(state) }
        }
    }

    /**
     * The quiet-zone width encode uses when the hints carry no MARGIN; subclasses may override it.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    // Draws every set entry of the pattern as a full-height bar, centred in a 200-wide matrix.
    override fun encode(
        contents: String,
        format: Int,
        hints: EnumMap<*, *>
    ): com.google.zxing.common.BitMatrix {
        // Empty contents are rejected before any pattern is built.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        var quietZone = getDefaultMargin()
        if (hints.containsKey(com.google.zxing.EncodeHintType.MARGIN)) {
            // The MARGIN hint is parsed from its string form, so any value whose toString is an
            // integer works. A non-numeric value throws NumberFormatException, and a null value
            // throws NullPointerException.
            quietZone = Integer.parseInt(hints[com.google.zxing.EncodeHintType.MARGIN]!!.toString())
        }
        val codeWidth = encodePattern(contents)
        // Example: a 67-cell pattern with margin 10 gives barcodeX1 77 and width max(200, 77) =
        // 200. Each cell becomes 200 / 77 = 2 columns, and leftPadding is (200 - 134) / 2 = 33,
        // which centres the 134 columns. A pattern wider than 200 minus the margin gets width
        // barcodeX1 and 1 column per cell.
        val barcodeX1 = quietZone + codeWidth.size
        val width2 = max(200, barcodeX1)
        // max(1, 200) is always 200, so the height is fixed, and each set cell becomes a bar over
        // the full height.
        val height2 = max(1, 200)
        val multiple = width2 / barcodeX1
        val leftPadding = (width2 - codeWidth.size * multiple) / 2

        val output = com.google.zxing.common.BitMatrix(width2, height2)
        var inputX = 0
        var outputX = leftPadding
        // False cells are skipped, but outputX still advances, so gaps keep their width.
        while (inputX < codeWidth.size) {
            if (codeWidth[inputX]) {
                output.setRegion(outputX, 0, multiple, height2)
            }
            inputX++
            outputX += multiple
        }

        return output
    }

    /**
     * Subclasses turn the contents into the cell pattern, with true for a bar. Its length sets the
     * scale and centring in encode.
     */
    abstract fun encodePattern(contents: String): BooleanArray
}

// Excerpt of the RankingScreens file: it holds the code that copies a channel into a file,
// and the renderers of the forms panel and the dashboard layout and screens.
// Members used here but declared in other parts of the file:
// fun isLandscapeOverflow(): Boolean
// fun AccidentButtons(viewModel: ContactSupportViewModel)
// fun AccidentDetails(viewModel: ContactSupportViewModel)
// fun AccidentSummary(viewModel: ContactSupportViewModel)
// fun DashboardItem(dashboardController: DashboardController, viewModel: ContactSupportViewModel)
// fun DashboardEmptyView(dashboardController: DashboardController, viewModel: ContactSupportViewModel)
@Composable
fun renderFormsPanel(viewModel: ContactSupportViewModel) {
    // All five values are string or image resource IDs, read through painterResource and
    // stringResource below.
    val icon by viewModel.iconFlow.collectAsState()
    val subtitle by viewModel.subtitleFlow.collectAsState()
    val badgeIcon by viewModel.badgeIconFlow.collectAsState()
    val description by viewModel.descriptionFlow.collectAsState()
    val formsTitle by viewModel.formsTitleFlow.collectAsState()

    val theme = appTheme()

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(16.dp))
            .border(1.dp, theme.colors.border, RoundedCornerShape(16.dp))
            .background(theme.colors.material.surface, RoundedCornerShape(16.dp))
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // FillWidth scales the icon to the width of the 63 dp box, less 1 dp of padding on each
        // side, whatever height that gives.
        Image(
            painter = painterResource(icon),
            contentDescription = "Forms icon",
            modifier = Modifier
                .height(63.dp)
                .width(63.dp)
                .padding(1.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(subtitle),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = theme.typography.title
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button's tap opens the forms through the view model.
            ButtonWithText(
                text = stringResource(description),
                style = ButtonStyle.Primary,
                icon = badgeIcon,
                onClick = { viewModel.openForms() }
            )
            Text(
                text = stringResource(formsTitle),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = theme.typography.body
            )
        }
    }
}

@Composable
fun renderDashboardLayout(dashboardController: DashboardController, viewModel: ContactSupportViewModel) {
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // A complete view model gets the help cards: a scrolling column in portrait, a row in
    // landscape. Otherwise renderDashboard shows the dashboard.
    if (viewModel.isComplete()) {
        if (isPortrait) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(appTheme().spacing.screenPadding),
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                renderFormsPanel(viewModel)
                RankingScreens.AccidentDetails(viewModel)
            }
        } else {
            // The controller's side padding goes on the end side when isLandscapeOverflow is true,
            // and on the start side otherwise.
            val padding = if (isLandscapeOverflow()) {
                PaddingValues(start = 0.dp, top = 0.dp, end = dashboardController.sidePadding, bottom = 0.dp)
            } else {
                PaddingValues(start = dashboardController.sidePadding, top = 0.dp, end = 0.dp, bottom = 0.dp)
            }

            Row(
                modifier = Modifier
                    .padding(padding)
                    .padding(appTheme().spacing.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {
                // The summary card and the buttons card sit side by side, 24 dp apart, after the
                // side padding and the screen padding.
                AccidentSummary(viewModel)
                AccidentButtons(viewModel)
            }
        }
    } else {
        renderDashboard(dashboardController, viewModel)
    }
}

@Composable
fun renderDashboard(dashboardController: DashboardController, viewModel: ContactSupportViewModel) {
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // Portrait gets the plain stacked view, and landscape gets the measured DashboardItem.
    if (isPortrait) {
        RankingScreens.DashboardEmptyView(dashboardController, viewModel)
    } else {
        RankingScreens.DashboardItem(dashboardController, viewModel)
    }
}

/**
 * Copies every byte from channel into target until the channel ends; the limit of Long.MAX_VALUE
 * places no practical cap on the copy.
 */
suspend fun copyChannelToFile(channel: ByteReadChannel, mode: OpenMode, target: FileTarget) {
    when (mode) {
        OpenMode.SYSTEM -> {
            // On the system file system, the file is opened with RandomAccessFile in rw mode,
            // which creates it when missing, and written through its FileChannel. use closes both
            // even when the copy fails.
            val raf = RandomAccessFile(target.toFile(), "rw")
            raf.use { randomAccessFile ->
                randomAccessFile.channel.use { fileChannel ->
                    channel.copyTo(fileChannel, Long.MAX_VALUE)
                }
            }
        }
        else -> {
            // Other file systems write through an okio sink opened with mustCreate false, so an
            // existing file is accepted, and the sink is wrapped in a buffer. Closing it in use
            // flushes the buffered bytes.
            val outputStream = mode.sink(target, mustCreate = false).buffer()
            outputStream.use { out ->
                channel.copyTo(out.outputStream(), Long.MAX_VALUE)
            }
        }
    }
}
