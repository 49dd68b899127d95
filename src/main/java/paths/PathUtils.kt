package paths

import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

/**
 * Path and directory helpers of the telematics file queues, on kotlinx-io paths and file systems
 * (the ones the file-backed queues use). Written in Kotlin so that Java callers need not declare
 * the IOException these may throw.
 */
object PathUtils {

    /** The child [name] of [directory]. */
    @JvmStatic
    fun resolve(directory: Path, name: String): Path = Path(directory, name)

    /** Same as [resolve]. */
    @JvmStatic
    fun child(directory: Path, name: String): Path = Path(directory, name)

    /** Creates [directory] (and any missing parents); an existing directory is kept. */
    @JvmStatic
    fun createDirectory(fileSystem: FileSystem, directory: Path) {
        fileSystem.createDirectories(directory, false)
    }

    /** Creates [directory] and any missing parents; an existing directory is kept. */
    @JvmStatic
    fun createDirectories(fileSystem: FileSystem, directory: Path) {
        fileSystem.createDirectories(directory, false)
    }
}
