package dim;

import com.welrira.light.DimLockFrameLayout;

/** Dims the map screen through its dim-lock layout (the frame that blocks touches while dimmed). */
public class ScreenDimController {
    public DimLockFrameLayout dimLayout;
}
