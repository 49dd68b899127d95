@file:JvmName("SkeletonComposables")

package app.ui.compose

import androidx.compose.runtime.Composable
import app.dashboard.ui.AppUtils

/** Loading placeholder of a whole page: the dashboard's skeleton page ([AppUtils.SkeletonPage]). */
@Composable
fun SkeletonPage() {
    AppUtils.SkeletonPage()
}
