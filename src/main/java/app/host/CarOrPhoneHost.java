package app.host;

import android.content.Context;

import app.hints.AttributionLabelController;
import app.net.api.ApiUrlManager;

/**
 * Host of the map UI, built either on the Android Auto car context (kind 0) or on the phone's
 * context (kind 1); keeps the context, the API URL manager and the attribution label controller.
 */
public class CarOrPhoneHost {
    public final Context context;
    public final ApiUrlManager apiUrlManager;
    public final AttributionLabelController attributionLabelController;
    /** 0 when built on the car context, 1 on the phone. */
    public final int kind;

    public CarOrPhoneHost(Context context, ApiUrlManager apiUrlManager, AttributionLabelController attributionLabelController, int kind) {
        this.context = context;
        this.apiUrlManager = apiUrlManager;
        this.attributionLabelController = attributionLabelController;
        this.kind = kind;
    }

    /** True when this host runs on Android Auto. */
    public boolean isCar() {
        return kind == 0;
    }
}
