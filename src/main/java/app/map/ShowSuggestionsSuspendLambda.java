/*
 * Coroutine block that switches a MapLayoutController into or out of fullscreen when run. The
 * captured flag is stored on the controller first. Entering fullscreen resets its fullscreen state
 * and then applies rotation, top insets and padding with a single black colour and the current day
 * or night mode. Leaving fullscreen restores the normal layout through applyLayout. create and
 * invoke build a fresh instance for the given continuation and run it at once.
 */
package app.map;

import android.content.res.Configuration;
import android.content.res.Resources;

import app.permission.DntHelper;
import app.permission.ThemeMode;
import concurrent.executors.MainThreadExecutor;
import app.sms.ThemeUtils;
import com.welrira.R;

public final class ShowSuggestionsSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MapLayoutController layout;

    public ShowSuggestionsSuspendLambda(MapLayoutController layoutController, boolean z, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.layout = layoutController;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new ShowSuggestionsSuspendLambda(this.layout, this.enabled, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSuggestionsSuspendLambda) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons container = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapLayoutController mapLayoutController = this.layout;
        boolean z = this.enabled;
        // Stored before branching, so that anything the apply calls read from the controller
        // already sees the new flag.
        mapLayoutController.fullscreen = z;
        if (z) {
            mapLayoutController.resetFullscreenState();
            MainThreadExecutor dnTData = DntHelper.DNT_SCOPE;
            Resources resources = mapLayoutController.resources;
            Configuration configurationResources = resources.getConfiguration();
            // Day mode is true only when the resources' configuration resolves to ThemeMode.DAY.
            // Any other mode counts as not day.
            boolean dayMode = ThemeUtils.resolveThemeMode(configurationResources) == ThemeMode.DAY;
            // One colour value feeds all three apply calls below, wrapped as a Compose Color each
            // time.
            int color = resources.getColor(R.color.ns_black, null);
            mapLayoutController.applyRotation(androidx.compose.ui.graphics.ColorKt.Color(color), dayMode);
            mapLayoutController.applyInsetsTop(androidx.compose.ui.graphics.ColorKt.Color(color));
            mapLayoutController.applyPadding(androidx.compose.ui.graphics.ColorKt.Color(color), dayMode);
        } else {
            mapLayoutController.applyLayout();
        }

        return kotlin.Unit.INSTANCE;
    }
}
