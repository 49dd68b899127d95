package app.dashboard.ui

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.favourites.ui.FavouriteListUserActionCallbacks
import app.favourites.ui.FavouritesLazyListContent
import app.map.MapActivityController
import app.map.panel.RankingViewModel
import app.ui.RouteEndOption
import app.ui.UiUtils
import app.ui4.UiHelper
import com.welrira.ui.activity.map.mvvm.UserChoseRouteEndAction
import app.calendar.jobs.d2_2

object RankingScreens : UiHelper {

    @Composable
    fun drawModels(
        models: SnapshotStateList<*>,
        callbacks: FavouriteListUserActionCallbacks,
        listState: LazyListState = rememberLazyListState(),
        isLoading: Boolean,
        isRefreshing: Boolean
    ) {
        val callIcon = painterResource(R.drawable.ic_call)
        val closeIcon = painterResource(R.drawable.ic_close)
        // The placeholder and the list share the Box, so the placeholder draws under the list
        // rather than replacing it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The placeholder is shown only for an empty list that is neither loading nor refreshing.
            if (models.isEmpty() && !isLoading && !isRefreshing) {
                UiUtils.EmptyStateMessage(R.drawable.ic_concerts_and_events, R.string.removed_from_tracking_list)
            }

            LazyColumn(
                state = listState,
                content = remember(callbacks, isRefreshing, isLoading, models, callIcon, closeIcon) {
                    FavouritesLazyListContent(
                        isRefreshing,
                        isLoading,
                        models,
                        callbacks,
                        callIcon,
                        closeIcon
                    )
                }
            )
        }
    }

    fun getGapInDirection(direction: Int, sourceRect: Rect, destRect: Rect): Int {
        // Overlapping or wrongly placed rectangles give a negative difference, which is clamped to
        // 0, so the gap is never negative.
        return Math.max(0, when (direction) {
            // Each case measures from the source edge facing the direction to the opposite edge of
            // the destination, e.g. up uses source top minus dest bottom: 100 - 60 = 40.
            FOCUS_UP -> sourceRect.top - destRect.bottom
            FOCUS_DOWN -> destRect.top - sourceRect.bottom
            FOCUS_LEFT -> sourceRect.left - destRect.right
            FOCUS_RIGHT -> destRect.left - sourceRect.right
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        })
    }

    fun getCenterDistance(direction: Int, sourceRect: Rect, destRect: Rect): Int = when (direction) {
        FOCUS_DOWN, FOCUS_UP -> {
            // Vertical moves compare horizontal centres and horizontal moves compare vertical
            // centres; integer halving can shift a centre by one pixel for odd sizes.
            Math.abs(sourceRect.left + sourceRect.width() / 2 - (destRect.left + destRect.width() / 2))
        }

        FOCUS_RIGHT, FOCUS_LEFT -> {
            Math.abs(sourceRect.top + sourceRect.height() / 2 - (destRect.top + destRect.height() / 2))
        }

        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }

    @Composable
    fun drawTitleBlock(
        title: String, subtitle: String?, distance: String, modifier: Modifier
    ) {
        Column(
            modifier = d_2.c(d_2.d(modifier, 1.0f), 1.0f),
            verticalArrangement = d0.l_2.e,
            horizontalAlignment = I0.b_2.I
        ) {
            Text(
                text = title,
                color = colorResource(2131100573),
                fontSize = 15.sp,
                fontWeight = u1.s_2.B,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(d_2.e(Modifier, dimensionResource(2131166543)))

            // When subtitle is null only the distance text is shown, and with weight 1 it takes
            // the whole row.
            Row(modifier = a_2.g(HorizontalAlignElement(I0.b_2.I), 1)) {
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = d_2.z(Modifier.weight(1.0f), 2),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    d2_2.e(
                        d_2.s(d_2.c(Modifier, 1.0f), 1).then(VerticalAlignElement()),
                        0.dp,
                        colorResource(R.color.grey_dim)
                    )
                }

                Text(
                    text = distance,
                    modifier = d_2.z(Modifier.weight(1.0f), 2),
                    fontSize = 16.sp,
                    fontWeight = u1.s_2.B,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    fun chooseRouteEnd(controller: MapActivityController, option: RouteEndOption) {
        // The second argument of the action is always null here.
        controller.dispatchAction(UserChoseRouteEndAction(option, null))
    }

    @Composable
    fun drawScreen(viewModel: RankingViewModel) {
        RankingList(viewModel)
    }

    fun clearTextSizeSpans(builder: L2.a_2) {
        // -3.4028235E38f is -Float.MAX_VALUE, the same marker resolveSize treats as unset;
        // Int.MIN_VALUE plays that role for the int field.
        builder.k = -3.4028235E38f
        builder.j = Int.MIN_VALUE
        val text = builder.a
        if (text is Spanned) {
            // A Spanned that is not Spannable cannot have spans removed, so it is first copied
            // into a SpannableString and stored back on the builder.
            if (text !is Spannable) {
                builder.a = SpannableString.valueOf(text)
            }
            val spannable = builder.a as Spannable
            // Every span type is fetched and filtered here, so only absolute and relative size
            // spans are dropped; colour, style and other spans stay.
            for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                    spannable.removeSpan(span)
                }
            }
        }
    }

    // Grid whose slot layout is recomputed only when the cells, horizontal arrangement or padding change.
    @Composable
    fun drawOverlay(
        cells: f0.d_2,
        modifier: Modifier,
        state: f0.y_2 = f0.z_2.a(),
        contentPadding: d0.W_2 = d0.W_2(0.dp, 0.dp, 0.dp, 0.dp),
        verticalArrangement: d0.i_2,
        horizontalArrangement: d0.f_2,
        flingBehavior: a0.F_2 = Fi.c_2.A(),
        userScrollEnabled: Boolean = true,
        content: (Nothing) -> Unit
    ) {
        // Slots are rebuilt only for changes in cells, horizontal arrangement or padding; state,
        // fling behaviour and vertical arrangement do not trigger a rebuild.
        val slots = remember(cells, horizontalArrangement, contentPadding) {
            f0.f_2(E1.b_2(contentPadding, cells, horizontalArrangement, 4))
        }
        x.a_2.j(
            modifier,
            state,
            slots,
            contentPadding,
            flingBehavior,
            userScrollEnabled,
            verticalArrangement,
            horizontalArrangement,
            content
        )
    }

    // -3.4028235E38f marks an unset value and is passed through unchanged.
    fun resolveSize(sizeType: Int, size: Float, windowHeight: Int, windowWidth: Int): Float {
        // The marker is checked before the multiply so an unset size never turns into a scaled
        // number.
        if (size == -3.4028235E38f) return -3.4028235E38f
        return when (sizeType) {
            // Types 0 and 1 treat size as a fraction of the window, e.g. 0.5 with a width of 1080
            // gives 540; type 2 is already absolute, and any other type yields the unset marker.
            0 -> size * windowWidth
            1 -> size * windowHeight
            2 -> size
            else -> -3.4028235E38f
        }
    }
}
