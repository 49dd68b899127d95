/*
 * An InputStream over one file that forwards every read to a FileInputStream and deletes the file
 * when closed. DataRestorer uses it so that a cache file is removed once it has been read.
 */
package app.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class SelfDeletingFileStream extends InputStream implements AutoCloseable {

    public final File file;
    public final FileInputStream fileStream;

    public SelfDeletingFileStream(File file) throws FileNotFoundException {
        this.file = file;
        // Opening here throws FileNotFoundException when the file cannot be read, and DataRestorer
        // catches that exception.
        this.fileStream = new FileInputStream(file);
    }

    @Override
    public final void close() throws IOException {
        // The handle is closed before deletion. If this close throws, the delete below is skipped
        // and the file stays.
        fileStream.close();
        // The delete result is only logged, so a failed delete leaves the file in place while
        // close still returns normally.
        boolean deleted = file.delete();
        CacheStore.logger.debug("File {} deleted={}", file.getName(), deleted);
    }

    @Override
    public final int read() throws IOException {
        return fileStream.read();
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return fileStream.read(buffer);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return fileStream.read(buffer, offset, length);
    }
}
