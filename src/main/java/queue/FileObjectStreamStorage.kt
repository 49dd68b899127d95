/*
 * Persists the queue's items in a single file with Java object serialization. onStopped replaces
 * items with the queue read from the file, and onCleared writes the current items back over it.
 */
package queue

import app.support.LinkedQueue
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import org.lighthousegames.logging.logging
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class FileObjectStreamStorage(config: Path) : BaseQueue() {
    private val file = File(config.toString())
    private val defaults2: FileSystem = SystemFileSystem


    companion object {
        val logger = logging()
    }

    override fun onStopped() {
        try {
            file.absoluteFile.inputStream().use { stream ->
                ObjectInputStream(stream).use {
                    items = it.readObject() as LinkedQueue<Any?>
                }
            }
            logger.debug { "read fifo, elements: ${items.size}" }
        } catch (ex: Exception) {
            logger.error(ex) { "Cache does not exist" }
        }
    }

    override fun onCleared() {
        logger.verbose { "${file.absolutePath} ${file.exists()} ${file.canWrite()} ${defaults2.exists(Path(file.absolutePath))}" }
        // Overwrites the file on every call; I/O errors propagate to the caller.
        file.absoluteFile.outputStream().use {
            ObjectOutputStream(it).writeObject(items)
        }
        logger.debug { "write fifo, elements: ${items.size}" }
    }
}
