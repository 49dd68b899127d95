package androidx.recyclerview.widget;

/** Runs the package-access gap check of a StaggeredGridLayoutManager (what its posted gap runnable does). */
public final class StaggeredGridAccess {
    private StaggeredGridAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
