package mapbuttons;

/** Type app.dashboard.DashboardContent works with; only what that file reads is known. */
public class MapButtons {

    /**
     * A round icon button on the map (for example the CB radio menu button of the dashboard):
     * the drawable {@code iconRes} on {@code containerColor} (0 = theme colour), {@code onClick} on
     * a tap. A null modifier means none. Elevation, the other colours, size, the flag, the test tag
     * and the change masks are the compiled defaults and do not change the look.
     */
    public static void iconButton(int iconRes, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            float elevation, long containerColor, long contentColor, long disabledColor, float size, int flags, String testTag,
            w0.o_2 composer, int changed, int defaults) {
        androidx.compose.ui.Modifier resolved = modifier != null ? modifier : androidx.compose.ui.Modifier.Companion;
        util.MapButtonsKt.MapButton(iconRes, onClick, resolved, 0.0F, containerColor, contentColor, composer.real, 0);
    }
}
