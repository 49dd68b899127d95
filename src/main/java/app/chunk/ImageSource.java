package app.chunk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.common.io.ByteStreams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

import app.dispatch2.ConnectionChecker;

/**
 * Download of the image of a push notification. {@link #check()} fetches and decodes it (at most
 * 1 MiB); the notification builder runs it on its executor, keeps the running {@link #future} and
 * waits on {@link #task} for the bitmap; {@link #close()} cancels a download that is no longer
 * wanted.
 */
public final class ImageSource implements ConnectionChecker, Closeable {
    /** Largest image accepted, in bytes. */
    private static final int MAX_IMAGE_SIZE_BYTES = 1048576;

    public final URL url;
    /** The running download; null before it is started. */
    public volatile Future future;
    /** Completes with the bitmap; null before the download is started. */
    public Task task;

    public ImageSource(URL url) {
        this.url = url;
    }

    /** Downloads and decodes the image; fails when it is too large or cannot be decoded. */
    @Override
    public Bitmap check() throws IOException {
        Log.i("FirebaseMessaging", "Starting download of: " + this.url);
        URLConnection connection = this.url.openConnection();
        if (connection.getContentLength() > MAX_IMAGE_SIZE_BYTES) {
            throw new IOException("Content-Length exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
        }
        byte[] bytes;
        try (InputStream in = connection.getInputStream()) {
            bytes = ByteStreams.toByteArray(ByteStreams.limit(in, MAX_IMAGE_SIZE_BYTES + 1));
        }
        if (bytes.length > MAX_IMAGE_SIZE_BYTES) {
            throw new IOException("Image exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + this.url);
        }
        return bitmap;
    }

    @Override
    public void close() {
        Future running = this.future;
        if (running != null) {
            running.cancel(true);
        }
    }
}
