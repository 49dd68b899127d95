package dashboardui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.search.PartnerOfferData

/**
 * Size callback of the dashboard sheet (ResponseUtil.DashboardContent, onSizeChanged): keeps the
 * sheet's height in dp in the dashboard state (sheetHeight), so the content above it can leave
 * room for it. In landscape the sheet sits beside the content and takes no height from it.
 */
class SheetSizeCallback(
    @JvmField val portrait: Boolean,
    @JvmField val state: PartnerOfferData,
    @JvmField val density: Density,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.sheetHeight.value = if (portrait) size.height / density.density else 0f
    }
}
