package app.util

import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.dashboard.ui.RankingScreens

/** Whether the composition lays out right to left (its layout direction is Rtl). */
fun RankingScreens.Companion.isRightToLeft(composer: runtime.Composer): Boolean =
    composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
