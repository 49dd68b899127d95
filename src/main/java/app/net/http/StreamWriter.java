package app.net.http;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.WritingKt;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;

/**
 * Suspending write of a response body channel into an output stream, for code that drives the
 * coroutine by hand (see StreamWriteContinuation).
 */
public final class StreamWriter {
    private StreamWriter() {
    }

    /**
     * Copies the channel into the output until the channel is closed or limit bytes were copied; a
     * null limit means no limit. Returns the byte count, or COROUTINE_SUSPENDED while waiting.
     */
    public static Object write(ByteReadChannel channel, OutputStream output, Long limit, Continuation continuation) {
        long max = limit != null ? limit.longValue() : Long.MAX_VALUE;
        return WritingKt.copyTo(channel, output, max, continuation);
    }
}
