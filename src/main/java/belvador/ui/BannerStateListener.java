/*
 * Observer callback for a TripBannerController, and its mode picks the reaction. Mode 0 receives
 * the banner host's last-trip field and starts LastTripLoadCoroutine to refresh the banner's score
 * and colours. Any other mode receives the controller's banner-state field, saves the state's name
 * to settings and drives the bannerVisible flag. Both paths return Unit, so the object fits a
 * Kotlin one-argument function.
 */
package belvador.ui;

import androidx.databinding.ObservableField;

import app.lannetra.BelvaDorBanner;
import app.settings.prefs.SettingKey2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerStateListener implements Function1 {
    public final int mode;
    public final TripBannerController owner;

    public BannerStateListener(TripBannerController tripBannerController, int i) {
        this.mode = i;
        this.owner = tripBannerController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TripBannerController tripBannerController = this.owner;
        int i = this.mode;
        ObservableField observableField = (ObservableField) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(observableField, "lastTrip");
                kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
                // The coroutine gets the controller and this same field, so it reads the trip
                // value current when it runs, not the value at the moment this change fired.
                app.cache.scope.NcsScope.launchInScope(new app.cache.scope.NcsScope(coroutineContext), null, new LastTripLoadCoroutine(tripBannerController, observableField, null), 3);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(observableField, "state");
                BannerState bannerState = (BannerState) observableField.get();
                if (bannerState != null) {
                    int ordinal = bannerState.ordinal();
                    // Ordinals 0 and 1 save the state name and show the banner. Ordinal 2 only
                    // hides it, without saving. A null state or any other ordinal changes nothing.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal == 2) {
                            tripBannerController.bannerVisible.set(false);
                        }
                    } else {
                        BelvaDorBanner belvaDorBanner = (BelvaDorBanner) tripBannerController.host;
                        belvaDorBanner.getClass();
                        SettingKey2 settingKey2 = SettingKey2.MDS_BANNER_STATE;
                        String name = bannerState.name();
                        belvaDorBanner.settings.putString(settingKey2, name);
                        tripBannerController.bannerVisible.set(true);
                    }
                }
                return unit;
        }
    }
}
