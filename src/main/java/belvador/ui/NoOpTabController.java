/*
 * Tab selector that keeps a tab field it never sets; selectTab only rejects a null tab with an
 * exception and selects nothing.
 */
package belvador.ui;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTabController implements TabController {
    public final ObservableField selectedTab = new ObservableField();

    @Override
    public final ObservableField getTabState() {
        return this.selectedTab;
    }

    @Override
    public final void selectTab(HazeConfig hazeConfig) {
        Intrinsics.checkNotNullParameter(hazeConfig, "selectedTab");
    }
}
