package dashboardui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ObservedValue;
import sheets.DashboardSheetState;

/**
 * Content block of the dashboard sheet's handle (ResponseUtil.DashboardContent): the drag handle,
 * drawn while the sheet is visible; a tap on it expands or collapses the sheet. kind is the
 * block's variant (0: the dashboard sheet).
 */
public final class SheetHandleContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final DashboardSheetState sheetState;
    public final ObservedValue sheetVisible;

    public SheetHandleContent(int kind, DashboardSheetState sheetState, ObservedValue sheetVisible) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (Boolean.TRUE.equals(this.sheetVisible.getValue())) {
            DashboardSheetPartsKt.SheetHandle(this.sheetState, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
