package app.dashboard.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buttons.ButtonStyle
import app.compose.lambdas.RankingLambda
import app.dashboard.ContactSupportViewModel
import app.util4.AppHelpers
import app.theme.ThemeAccess
import app.views.UiElement

// Accident cards of the dashboard (buttons, details, summary) and a drawable-to-bitmap helper.
abstract class RankingScreens : UiElement {

    companion object {

        /**
         * Fills the remaining height of the parent column through weight(1f) and scrolls
         * vertically when its contents are taller than that share.
         */
        @Composable
        fun ColumnScope.AccidentButtons(
            viewModel: ContactSupportViewModel,
        ) {
            val labelRes = viewModel.claimLabelFlow.collectAsState()
            val p = viewModel.phoneIconFlow.collectAsState()
            val ic = viewModel.claimIconFlow.collectAsState()
            val hint = viewModel.hintFlow.collectAsState()
            val textRes = viewModel.phoneLabelFlow.collectAsState()

            // The padding is applied before verticalScroll, so the padding stays fixed while the
            // contents scroll inside it.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .weight(1f)
                    .shadow(6.dp, RoundedCornerShape(16.dp))
                    .border(1.dp, ThemeAccess.currentTheme.colors.border, RoundedCornerShape(16.dp))
                    .background(ThemeAccess.currentTheme.colors.colorScheme.surface, RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(labelRes.value),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = ThemeAccess.currentTheme.typography.headline,
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.wrapContentHeight().fillMaxWidth()
                ) {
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
         * Turns a drawable into a bitmap of w by h pixels, reusing or scaling the drawable's own
         * bitmap when it can and drawing into a new one otherwise.
         */
        fun drawableToBitmap(drawable: Drawable, w: Int, h: Int, config: Bitmap.Config?): Bitmap {
            // reuse or scale the existing bitmap when its config matches
            if (drawable is BitmapDrawable) {
                // BitmapDrawable.bitmap can be null when the drawable was built without one;
                // failing here gives a clear message instead of a null dereference in the width or
                // height reads below.
                if (drawable.bitmap == null) throw IllegalArgumentException("bitmap is null")
                // A null config means "any config", so an existing bitmap is reused whatever its
                // config. With a non-null config that differs, the code falls through and redraws
                // into a bitmap of the requested config.
                if (config == null || drawable.bitmap.config == config) {
                    if ((w == drawable.bitmap.width) && (h == drawable.bitmap.height))
                        // Returns the drawable's own bitmap, not a copy, so the caller shares it
                        // with the drawable and must not recycle or mutate it.
                        return drawable.bitmap
                    // Filtered scaling; for example, a 48x48 source asked for 96x96 gives a new
                    // 96x96 bitmap smoothed by bilinear filtering.
                    return Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
                }
            }
            // otherwise draw into a new bitmap and restore the original bounds
            val r = drawable.bounds
            // The bounds are copied into locals because drawable.bounds returns the drawable's own
            // Rect, which setBounds below overwrites.
            val left = r.left
            val top = r.top
            val right = r.right
            val bottom = r.bottom
            // ARGB_8888 is the default when no config is asked for, so transparency in the
            // drawable survives.
            val _bitmap = Bitmap.createBitmap(w, h, config?:Bitmap.Config.ARGB_8888)
            // draw() paints into the current bounds, so they are set to the full target size
            // first; otherwise the drawable would render at its old position and size inside the
            // bitmap.
            drawable.setBounds(0,0,w,h)
            drawable.draw(Canvas(_bitmap))
            // Restoring the bounds keeps this call from changing how the drawable lays out
            // wherever else it is shown.
            drawable.setBounds(left,top,right,bottom)
            return _bitmap
        }

        /**
         * The defaults use the intrinsic size, which is -1 for drawables without one, such as
         * plain colors; Bitmap.createBitmap rejects sizes that are not positive, so callers must
         * pass w and h for such drawables.
         */
        fun Drawable.drawableToBitmap(w: Int = intrinsicWidth, h: Int = intrinsicHeight): Bitmap {
            return drawableToBitmap(this, w, h, null)
        }

        /**
         * Unlike the other two cards, this one wraps its content height and does not scroll, so it
         * needs a parent that gives it enough room.
         */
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
                    .border(1.dp, ThemeAccess.currentTheme.colors.border, RoundedCornerShape(16.dp))
                    .background(ThemeAccess.currentTheme.colors.colorScheme.surface, RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
            ) {

                // The 1.dp padding sits inside the 63.dp box, so the icon itself is drawn in about
                // 61.dp.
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
                    style = ThemeAccess.currentTheme.typography.headline,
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
         * Same card frame and scrolling as AccidentButtons, holding one button and a body text
         * under the headline.
         */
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
                    .border(1.dp, ThemeAccess.currentTheme.colors.border, RoundedCornerShape(16.dp))
                    .background(ThemeAccess.currentTheme.colors.colorScheme.surface, RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(textRes.value),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = ThemeAccess.currentTheme.typography.headline,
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
                        style = ThemeAccess.currentTheme.typography.body,
                    )
                }
            }
        }
    }
}
