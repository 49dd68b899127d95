package paths

import okio.FileSystem
import okio.Path

/**
 * Path and directory helpers of the telematics file queues, on okio paths and file systems.
 * Written in Kotlin so that Java callers need not declare the IOException these may throw.
 */
object PathUtils {

    /** The child [name] of [directory]. */
    @JvmStatic
    fun resolve(directory: Path, name: String): Path = directory.resolve(name)

    /** Same as [resolve]. */
    @JvmStatic
    fun child(directory: Path, name: String): Path = directory.resolve(name)

    /** Creates [directory]; its parent must exist. An existing directory is kept. */
    @JvmStatic
    fun createDirectory(fileSystem: FileSystem, directory: Path) {
        fileSystem.createDirectory(directory)
    }

    /** Creates [directory] and any missing parents. An existing directory is kept. */
    @JvmStatic
    fun createDirectories(fileSystem: FileSystem, directory: Path) {
        fileSystem.createDirectories(directory)
    }
}
