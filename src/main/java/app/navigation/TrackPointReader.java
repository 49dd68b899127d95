/*
 * Coroutine body that turns one line of a recorded track into a Location and reports it to the
 * source's listener. DelayedTask kind 2 launches it once per firing, so consecutive launches walk
 * the lines in order. Once the iterator is exhausted, a launch reports nothing.
 */
package app.navigation;

import android.location.Location;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import text.StringsKt;

public final class TrackPointReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GpxSource test;

    public TrackPointReader(GpxSource source, Continuation continuation) {
        super(2, continuation);
        this.test = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TrackPointReader reader = (TrackPointReader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrackPointReader(test, continuation);
    }

    // Parses the next track point line and reports it to the listener.
    @Override
    public final Object invokeSuspend(Object result) {
        GpxSource source = this.test;
        Iterator lines = source.lines;
        // The source's lines must be set before the first launch; a null iterator throws here.
        Intrinsics.checkNotNull(lines);
        boolean hasNext = lines.hasNext();
        Unit unit = Unit.INSTANCE;
        if (hasNext) {
            Iterator nextLines = source.lines;
            Intrinsics.checkNotNull(nextLines);
            // Each step takes element 0 as the value and passes element 1 on. The line must
            // therefore hold lat, lon, ele, course and speed in that order, with exactly these
            // markers.
            List latParts = StringsKt.a1((String) nextLines.next(), new String[]{"lat=\""}, 2, 2);
            Location location;
            // Fewer than two elements means no location is built, so nothing is reported for this
            // line, though the line is still consumed.
            if (latParts.size() < 2) {
                location = null;
            } else {
                location = new Location("TestDrive");
                List lonParts = StringsKt.a1((CharSequence) latParts.get(1), new String[]{"\" lon=\""}, 2, 2);
                // Only the lat check guards the line. A bad number throws NumberFormatException
                // out of this launch, and the line is already consumed.
                location.setLatitude(Double.parseDouble((String) lonParts.get(0)));
                List coordEnd = StringsKt.a1((CharSequence) lonParts.get(1), new String[]{"\">"}, 2, 2);
                location.setLongitude(Double.parseDouble((String) coordEnd.get(0)));
                List eleParts = StringsKt.a1((CharSequence) StringsKt.a1((CharSequence) coordEnd.get(1), new String[]{"<ele>"}, 2,
                        2).get(1), new String[]{"</ele>"}, 2, 2);
                location.setAltitude(Double.parseDouble((String) eleParts.get(0)));
                List courseParts = StringsKt.a1((CharSequence) StringsKt.a1((CharSequence) eleParts.get(1), new String[]{"<course>"},
                        2, 2).get(1), new String[]{"</course>"}, 2, 2);
                // Bearing and speed are parsed as float; the coordinates and altitude are parsed
                // as double.
                location.setBearing(Float.parseFloat((String) courseParts.get(0)));
                location.setSpeed(Float.parseFloat((String) StringsKt.a1((CharSequence) StringsKt.a1((CharSequence) courseParts.get(1),
                        new String[]{"<speed>"}, 2, 2).get(1), new String[]{"</speed>"}, 2, 2).get(0)));
            }
            if (location != null) {
                // Reported from the source's scope, so the listener runs on that scope's
                // dispatcher.
                source.listener.onLocationChanged(location);
            }
        }
        return unit;
    }
}
