package storage;

import kotlinx.io.files.FileSystem;
import kotlinx.io.files.FileSystemJvmKt;

/**
 * The file system the telematics queues store their files on.
 */
public final class StorageRootProvider {
    /** The device's own file system. */
    public static final FileSystem FILE_SYSTEM = FileSystemJvmKt.SystemFileSystem;

    private StorageRootProvider() {
    }
}
