/*
 * Gathers unrelated helpers. It keeps a shared, time-ordered list of timeout nodes served by a
 * daemon watchdog thread, turns platform location samples into LocationFix values, and looks up
 * RouteWarnings by id. It also writes length-prefixed, position-scrambled frames into a
 * FrameWriter and logs failed result codes. The timeout methods share static state on TimeoutNode:
 * head, condition and the idle limits.
 */
package app.route5;

import app.map.RouteWarnings;
import app.map.tap.ResultReporter;
import app.model.LocationFix;
import app.model.LocationProvider2;
import android.location.Location;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import encoding.FrameEncoder;
import encoding.FrameWriter;
import geo.FixedCoordinate;
import math.GeoMath;
import report.ReportType;
import menu.MenuItemListener;
import kotlin.reflect.KClass;
import sampling.LocationSample;
import timeouts.TimeoutNode;
import timeouts.WatchdogThread;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class LocationHelper implements ResultReporter, FrameEncoder, MenuItemListener {

    /**
     * Sets the node's absolute deadline and inserts it into the list. The first call creates the
     * head sentinel and starts the daemon watchdog. With a timeout j and z set, the earlier of the
     * two wins, for example now=1000, j=500, existing deadline 1300 gives min(500, 300)+1000 =
     * 1300. j alone gives now+j, z alone keeps the node's own deadline, and neither throws
     * AssertionError.
     */
    public static final void scheduleTimeout(TimeoutNode timeoutNode, long j, boolean z) {
        ReentrantLock reentrantLock = TimeoutNode.lock;
        if (TimeoutNode.head == null) {
            TimeoutNode.head = new TimeoutNode();

            WatchdogThread watchdogThread = new WatchdogThread("Okio Watchdog");

            watchdogThread.setDaemon(true);
            watchdogThread.start();
        }
        long millis;
        long jNanoTime = System.nanoTime();
        if (j != 0 && z) {
            millis = Math.min(j, timeoutNode.deadlineNanoTime() - jNanoTime) + jNanoTime;
        } else if (j != 0) {
            millis = j + jNanoTime;
        } else {
            if (!z) {
                throw new AssertionError();
            }
            millis = timeoutNode.deadlineNanoTime();
        }
        timeoutNode.deadlineNanos = millis;
        long j2 = timeoutNode.deadlineNanos - jNanoTime;
        // Walk the list to keep it ordered by remaining time
        TimeoutNode timeoutNode2 = TimeoutNode.head;
        Intrinsics.checkNotNull(timeoutNode2);
        TimeoutNode timeoutNode3 = timeoutNode2.next;
        while (true) {
            if (timeoutNode3 != null) {
                Intrinsics.checkNotNull(timeoutNode3);
                if (j2 >= timeoutNode3.deadlineNanos - jNanoTime) {
                    timeoutNode2 = timeoutNode3;
                    timeoutNode3 = timeoutNode3.next;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // The node is linked in before the first node with a strictly later remaining time, so
        // equal deadlines keep arrival order. Only an insertion directly after head changes the
        // earliest deadline, which is why only then is the waiting thread signalled.
        timeoutNode.next = timeoutNode3;
        timeoutNode2.next = timeoutNode;
        if (timeoutNode2 == TimeoutNode.head) {
            TimeoutNode.condition.signal();
        }
    }

    /**
     * Called by the watchdog to get the next expired node. On an empty list it waits up to the
     * idle limit and returns head itself only if the list is still empty and the full idle time
     * passed, otherwise null. If the first deadline is still ahead it waits that long and returns
     * null, so callers loop. An expired node is unlinked, its next cleared and its state set to 2.
     */
    public static TimeoutNode takeTimedOut() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        Intrinsics.checkNotNull(head);
        TimeoutNode timeoutNode = head.next;
        if (timeoutNode == null) {
            long j = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            TimeoutNode timeoutNode2 = TimeoutNode.head;
            Intrinsics.checkNotNull(timeoutNode2);
            if (timeoutNode2.next != null || System.nanoTime() - j < TimeoutNode.idleTimeoutNanos) {
                return null;
            }
            return TimeoutNode.head;
        }
        long jNanoTime = System.nanoTime();
        long j2 = timeoutNode.deadlineNanos - jNanoTime;
        if (j2 > 0) {
            TimeoutNode.condition.await(j2, TimeUnit.NANOSECONDS);
            return null;
        }
        Intrinsics.checkNotNull(TimeoutNode.head);
        TimeoutNode.head.next = timeoutNode.next;
        timeoutNode.next = null;
        timeoutNode.state = 2;
        return timeoutNode;
    }

    /**
     * Builds a fix from the sample's platform Location. f is scaled by 0.2777778, about 1/3.6, so
     * 36 becomes 10.0. The accuracy argument is 0 when z2 is set, null when only z is set, and the
     * real accuracy otherwise. The raw accuracy is always passed separately.
     */
    public static LocationFix toLocationFix(LocationSample locationSample, float f, float f2, boolean z, boolean z2) {
        Location location = (Location) locationSample.location;
        Date date = new Date(location.getTime());
        Date date2 = new Date(System.currentTimeMillis());
        FixedCoordinate fixedCoordinate = new FixedCoordinate(location.getLatitude(), location.getLongitude());
        Float fValueOf = z2 ? Float.valueOf(0.0f) : z ? null : Float.valueOf(location.getAccuracy());
        Float fValueOf2 = Float.valueOf(location.getAccuracy());
        LocationProvider2 source = sourceOf(locationSample);

        return new LocationFix(fixedCoordinate, Float.valueOf(f * 0.2777778f), Float.valueOf(f2), fValueOf, date, fValueOf2, date2, date, source);
    }

    /**
     * A linear scan over every RouteWarnings value comparing ids. An unknown id throws
     * IllegalArgumentException, and a null id that matches nothing fails in String.concat with a
     * NullPointerException.
     */
    public static RouteWarnings findById(String str) {
        RouteWarnings mapMode = null;
        for (RouteWarnings mapMode2 : RouteWarnings.values()) {
            if (Intrinsics.areEqual(mapMode2.id, str)) {
                mapMode = mapMode2;
                break;
            }
        }
        if (mapMode != null) {
            return mapMode;
        }
        throw new IllegalArgumentException("No MapMode found for id=".concat(str));
    }

    public static void checkKClass(LocationHelper locationHelper, KClass kClass) {
        locationHelper.getClass();
        Intrinsics.checkNotNullParameter(kClass, "kClass");
    }

    /**
     * The provider string decides the source: gps splits on the mock flag, fused splits on the
     * sample's enforced flag, and network maps directly. Any other provider, including null, gives
     * UNKNOWN.
     */
    public static LocationProvider2 sourceOf(LocationSample locationSample) {
        Location location = (Location) locationSample.location;
        String provider = location.getProvider();
        return "gps".equals(provider) ? location.isFromMockProvider() ? LocationProvider2.GPS_MOCK : LocationProvider2.GPS : "network".equals(provider) ? LocationProvider2.NETWORK : "fused".equals(provider) ? locationSample.enforced ? LocationProvider2.ENFORCED_FUSED : LocationProvider2.FUSED : LocationProvider2.UNKNOWN;
    }

    /**
     * Appends chars from the writer until it runs out or matchLength at the new position stops
     * returning 5. The latter also sets status to 0. It then reserves room and writes a length
     * header followed by every collected char, each shifted by an offset.
     */
    @Override
    public void encode(FrameWriter frameWriter) {
        StringBuilder sb = new StringBuilder();

        // Placeholder for the length header
        sb.append('\0');
        while (frameWriter.hasMore()) {
            sb.append(frameWriter.next());
            int i = frameWriter.position + 1;
            frameWriter.position = i;
            if (GeoMath.matchLength(frameWriter.data, i, 5) != 5) {
                frameWriter.status = 0;

                break;
            }
        }
        // The count leaves out the placeholder char at index 0.
        int length = sb.length() - 1;

        StringBuilder sb2 = frameWriter.buffer;
        int capacity = sb2.length() + length + 1;

        frameWriter.reserve(capacity);
        boolean z = true;

        // z records whether the target still has room left beyond the capacity just reserved. If
        // it has none and the writer is also exhausted, the header char stays 0.
        if (frameWriter.target.remaining - capacity <= 0) {
            z = false;
        }

        // Length header: one char up to 249, two chars up to 1555
        if (frameWriter.hasMore() || z) {
            if (length <= 249) {
                sb.setCharAt(0, (char) length);
            } else {
                if (length > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(length)));
                }

                // For example a length of 300 gives a first char of 300/250+249 = 250 and a second
                // char of 300%250 = 50. The limit 1555 gives 255 and 55, so both chars stay within
                // one byte.
                sb.setCharAt(0, (char) ((length / 250) + 249));
                sb.insert(1, (char) ((length % 250)));
            }
        }

        // Each char is randomized by its position in the output buffer
        int length2 = sb.length();
        for (int i2 = 0; i2 < length2; i2++) {
            char cCharAt = sb.charAt(i2);

            // The offset is recomputed from the buffer's current length for each char. For an
            // empty buffer it is (1*149)%255+1 = 150, so char 10 becomes 160, and char 200 gives
            // 350, which wraps to 94.
            int randomized = ((sb2.length() + 1) * 149) % 255 + 1 + cCharAt;
            if (randomized > 255) {
                randomized -= 256;
            }

            frameWriter.writeChar((char) randomized);
        }
    }

    /**
     * Maps the code to a name, with 9 and unknown codes getting an empty string. Only codes 6, 7
     * and 8 are logged, as errors with e passed as the Throwable. Every other code is dropped
     * silently.
     */
    @Override
    public void report(int resultCode, Serializable e) {
        String str;

        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) e);
        }
    }

    @Override
    public void onMenuItem(ReportType cbMenuItem) {
    }
}
