/*
 * Adapts a Location-to-GPS-position conversion to Kotlin's Function1, so it can be passed wherever
 * a one-argument function is expected. invoke casts its argument to Location and rejects null. It
 * then reads BelvaDorFormatter.firstView and returns the result of UiComponents.toGpsPositionDto
 * for that location.
 */
package app.di2;

import android.location.Location;

import com.welrira.ubi.belvador.BelvaDorFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;
import belvador.ui.TripViewData;

/**
 * Kotlin function reference to BelvaDorFormatter.convertNativeLocation, usable as a Function1
 * from Location to a GPS position object.
 */
public final class NativeLocationConverter extends FunctionReferenceImpl implements Function1 {
    public static final int ID;

    static {
        ID = 0;
        new NativeLocationConverter(1, BelvaDorFormatter.class, "convertNativeLocation",
                "convertNativeLocation(Landroid/location/Location;)Lcom/welrira/telematics_data_collector/protocol/GpsPositionDTO;",
                1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Location argument fails this cast with a ClassCastException. A null argument
        // passes the cast and is then rejected by the check below, which names the parameter p0.
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(location, "p0");
        // Reads the formatter's static field before converting.
        TripViewData tripViewData = BelvaDorFormatter.firstView;
        return UiComponents.toGpsPositionDto(location);
    }

    public NativeLocationConverter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
