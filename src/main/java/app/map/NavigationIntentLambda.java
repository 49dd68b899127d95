/*
 * Coroutine body that makes sure the map activity's intent carries navigation start data, then
 * delivers that intent to the activity's handler and observer. Start data is attached only if
 * three conditions hold: the intent exists, it has no rich arguments, and start data was found. In
 * that case the body marks the intent for navigation, sets its flags, stores the start data under
 * a fresh UUID in the shared rich-argument registry, and writes the UUID onto the intent.
 */
package app.map;

import android.content.Intent;

import alternatives.NavigationStartData;
import alternatives.StateInfo;
import app.dashboard.ui.AppUtils;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.support.DateFormatter;
import app.support.NavigationData;
import app.support.RichArgumentLifecycleTracker;
import app.support.ArgumentKey;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class NavigationIntentLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivity $activity;
    public final StateInfo this$0;

    public NavigationIntentLambda(StateInfo stateInfo, MapActivity mapActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = stateInfo;
        this.$activity = mapActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigationIntentLambda(this.this$0, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigationIntentLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MAC uAI");
        // When no state of this class is present, navigationStartData stays null and the intent is
        // not modified.
        NavigationStartDataState navigationStartDataState = (NavigationStartDataState) AppUtils.getByKClass(this.this$0.getStates(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
        NavigationStartData navigationStartData = navigationStartDataState != null ? navigationStartDataState.navigationStartData : null;
        MapActivity mapActivity = this.$activity;
        if ((mapActivity != null ? mapActivity.getIntent() : null) != null) {
            Intent it = mapActivity.getIntent();
            // Rich arguments already present on the intent take precedence; start data is attached
            // only when this lookup yields null.
            Set existingArguments = it != null ? DateFormatter.getRichArguments(it) : null;
            // Attach the start data as a rich argument set when the intent carries none
            if (existingArguments == null && navigationStartData != null) {
                DebugLog.log("MAC uAI if");
                Intent requireIntent = mapActivity.getIntent();
                kotlin.jvm.internal.Intrinsics.checkNotNull(requireIntent);
                DebugLog.log("MAS aNPTI");
                requireIntent.putExtra("extra.navigate", true);
                requireIntent.setFlags(872415232);
                // The set holds a single entry keyed by NAVIGATION_START_DATA; the loop after it
                // only builds a log line of the form type:value followed by a comma and a space.
                Set<NavigationData> richArguments = kotlin.collections.SetsKt.setOf(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, navigationStartData));
                String text = "";
                for (NavigationData navigationData : richArguments) {
                    text = text + navigationData.type + ":" + navigationData.value + ", ";
                }
                DebugLog.log("A sRA " + text);
                UUID uuid = UUID.randomUUID();
                // This UUID is the same key used for the registry entry stored next, which links
                // the intent to that entry.
                mapActivity.getIntent().putExtra("richArgumentSetId", uuid);
                // The registry is a shared static map, so this put adds to entries from earlier
                // runs rather than replacing them.
                TreeMap argumentSets = RichArgumentLifecycleTracker.richArgumentSets;
                argumentSets.put(uuid, richArguments);
                // Logs every registry entry, not only the new one, so this output grows with the
                // number of stored sets.
                for (Map.Entry entry : (Set<Map.Entry>) argumentSets.entrySet()) {
                    ReleaseLog entryReleaseLog = ReleaseLogHolder.releaseLog;
                    Object key = entry.getKey();
                    String text2 = "";
                    for (NavigationData navigationData2 : (Iterable<NavigationData>) entry.getValue()) {
                        text2 = text2 + navigationData2.type + ":" + navigationData2.value + ", ";
                    }
                    DebugLog.log(key + " : " + text2);
                }
            }
        }
        // Runs whether or not the intent was changed above; only a null activity skips delivery.
        if (mapActivity != null) {
            Intent intent = mapActivity.getIntent();
            mapActivity.intentHandler.onIntent(intent);
            mapActivity.intentObserver.onIntent(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
