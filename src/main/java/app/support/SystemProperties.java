/*
 * Reads an Android system property by running the getprop command and returning the first line of
 * its output, or null if starting the command or reading its output fails.
 */
package app.support;

import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class SystemProperties {

    public static String getProperty(String key) {
        String property;
        try {
            // Runtime.exec splits the command on whitespace, so a key containing spaces becomes
            // several arguments.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop ".concat(key)).getInputStream()));
            try {
                // Null when the process writes no output.
                property = bufferedReader.readLine();
                ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
                DebugLog.print("BPR rP " + key + ": " + property);
            } catch (Throwable th) {
                // Closes the reader with the first failure kept as primary; the rethrow is caught
                // below if it is an Exception.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            // Only the reader is closed; the process is not waited on.
            bufferedReader.close();
        } catch (Exception e) {
            ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
            DebugLog.print("BPR rP couldn't read " + key + " property due to " + e);
            property = null;
        }
        return property;
    }

}
