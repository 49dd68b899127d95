/*
 * Handles a bonus link click in two steps. It first sends a promo_banner_clkd analytics event for
 * the UBI route. It then opens VariantBannerWebViewActivity with JavaScript and the loader
 * enabled, passing the link as the URL extra.
 */
package app.galbezo;

import android.content.Context;
import android.content.Intent;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.navigation2.RouteSettings;

import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.variant.VariantBannerWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BonusLinkOpener implements BonusLinkHandler {
    public final Context context;
    public final DrivingEventSink tracker;

    public BonusLinkOpener(Context context, DrivingEventSink tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void onBonusLinkClicked(String bonusLink) {
        // A null link throws NullPointerException before any event is sent.
        Intrinsics.checkNotNullParameter(bonusLink, "bonusLink");
        FirebaseEvent event = EventFactory.mdsEvent(RouteSettings.UBI, "promo_banner_clkd", null);
        ((EventSender) tracker).sendEvent(event);
        int defaultFlags = VariantBannerWebViewActivity.defaultFlags;
        Context context = this.context;
        Intent intent = new Intent(context, VariantBannerWebViewActivity.class);
        // An empty link is not passed on, so the activity then starts without an extra.url value.
        if (bonusLink.length() != 0) {
            intent.putExtra("extra.url", bonusLink);
        }
        intent.putExtra("extra.enable.js", true);
        intent.putExtra("extra.loader.visible", true);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
