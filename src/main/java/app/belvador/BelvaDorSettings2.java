/*
 * Extends the base handler with a second key tracker that holds twelve keys built from resources,
 * plus a lazily fetched configuration provider. The base constructor runs first, and then the
 * driving-style click listener is registered again on the same preference. Each shared-preference
 * change refreshes preferenceKeys. When the changed key matches "mds", the current app config is
 * re-applied while holding the provider's lock. The override does not call super, so after
 * construction only preferenceKeys is refreshed on changes, not the base keyStore.
 */
package app.belvador;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import app.permission.PermissionHelper;

import app.settings.BaseSettingsActivity;

import app.settings.prefs.SettingKey2;

import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;

import app.util.PacketSink;
import app.util.ResponseUtil;

import coroutines.JobHandle;
import coroutines.Jobs;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;


import text.StringUtil;

public final class BelvaDorSettings2 extends BelvaDorBase {
    /**
     * Holds a Kotlin Lazy typed as Object. It resolves the ConfigProvider through ServiceSupplier
     * index 1 on the first getValue, and it must be cast back to Lazy before use.
     */
    public final Object belvaDorLazy;
    public final PacketSink preferenceKeys;
    public final PermissionHelper settings;

    public BelvaDorSettings2(BaseSettingsActivity baseSettingsActivity) {
        super(baseSettingsActivity);
        this.settings = baseSettingsActivity.permissionHandler;
        this.preferenceKeys = new PacketSink(baseSettingsActivity);
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // A new job is combined with the main context only when that context has no JobHandle
        // element, so an existing job is left in place.
        if (coroutineContext.get(JobHandle.KEY) == null) {
            ResponseUtil.combine(coroutineContext, Jobs.newJob());
        }
        // SYNCHRONIZED lazy mode runs the supplier at most once, even when several threads ask for
        // the value first at the same time.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(lazyMode, new ServiceSupplier(this, 0));
        // The second constructor argument selects what the supplier resolves; 1 yields the
        // ConfigProvider.
        this.belvaDorLazy = LazyKt.lazy(lazyMode, new ServiceSupplier(this, 1));
        // Same registration as in the base constructor; setting it again puts this same object as
        // the listener.
        Preference find_preference = baseSettingsActivity.findPreference("my_driving_style_turning_off");
        if (find_preference != null) {
            find_preference.setOnPreferenceClickListener(this);
        }
        SettingKey2 LAST_KNOWN_LOCATION = SettingKey2.LAST_KNOWN_LOCATION;
        // Each key is a resource entry name. The keys are added in the order listed, and the sink
        // is refreshed only once after the last one.
        String key = baseSettingsActivity.getResources().getResourceEntryName(2131034156);
        Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
        this.preferenceKeys.addKey(key);
        String key2 = baseSettingsActivity.getResources().getResourceEntryName(2131034167);
        Intrinsics.checkNotNullExpressionValue(key2, "getKey(...)");
        this.preferenceKeys.addKey(key2);
        String key3 = baseSettingsActivity.getResources().getResourceEntryName(2131034157);
        Intrinsics.checkNotNullExpressionValue(key3, "getKey(...)");
        this.preferenceKeys.addKey(key3);
        String key4 = baseSettingsActivity.getResources().getResourceEntryName(2131034158);
        Intrinsics.checkNotNullExpressionValue(key4, "getKey(...)");
        this.preferenceKeys.addKey(key4);
        String key5 = baseSettingsActivity.getResources().getResourceEntryName(2131034163);
        Intrinsics.checkNotNullExpressionValue(key5, "getKey(...)");
        this.preferenceKeys.addKey(key5);
        String key6 = baseSettingsActivity.getResources().getResourceEntryName(2131034164);
        Intrinsics.checkNotNullExpressionValue(key6, "getKey(...)");
        this.preferenceKeys.addKey(key6);
        String key7 = baseSettingsActivity.getResources().getResourceEntryName(2131034165);
        Intrinsics.checkNotNullExpressionValue(key7, "getKey(...)");
        this.preferenceKeys.addKey(key7);
        String key8 = baseSettingsActivity.getResources().getResourceEntryName(2131034161);
        Intrinsics.checkNotNullExpressionValue(key8, "getKey(...)");
        this.preferenceKeys.addKey(key8);
        String key9 = baseSettingsActivity.getResources().getResourceEntryName(2131034160);
        Intrinsics.checkNotNullExpressionValue(key9, "getKey(...)");
        this.preferenceKeys.addKey(key9);
        String key10 = baseSettingsActivity.getResources().getResourceEntryName(2131034159);
        Intrinsics.checkNotNullExpressionValue(key10, "getKey(...)");
        this.preferenceKeys.addKey(key10);
        String key11 = baseSettingsActivity.getResources().getResourceEntryName(2131034166);
        Intrinsics.checkNotNullExpressionValue(key11, "getKey(...)");
        this.preferenceKeys.addKey(key11);
        String key12 = baseSettingsActivity.getResources().getResourceEntryName(2131034162);
        Intrinsics.checkNotNullExpressionValue(key12, "getKey(...)");
        this.preferenceKeys.addKey(key12);
        // A single update after all twelve keys, rather than one update per key.
        this.preferenceKeys.update();
    }

    @Override // app.belvador.BelvaDorBase, android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The refresh runs on every change, before the key filter below.
        this.preferenceKeys.update();
        // Null keys, and keys that StringUtil.matches does not accept against "mds", return here
        // without touching the config.
        if (str == null || !StringUtil.matches(str, "mds", true)) {
            return;
        }
        // The first matching change triggers the Koin lookup through the lazy; later matching
        // changes reuse the same provider.
        ConfigProvider configProvider = (ConfigProvider) ((Lazy) this.belvaDorLazy).getValue();
        // Reading and applying the config happen under the provider's monitor, so no other block
        // synchronized on that provider runs between the two steps.
        synchronized (configProvider) {
            AppConfigDTO appConfigDTO = configProvider.getAppConfig();
            // If no config is loaded yet, nothing is applied.
            if (appConfigDTO != null) {
                configProvider.applyCustomSettings(appConfigDTO);
            }
        }
    }
}
