/*
 * Writes a named byte array to a file in a directory and forces it to storage. A failed write or
 * force is logged and the partly written file deleted. The channel is then closed, and the stream
 * is closed quietly at the end. If the file can't be opened, FileNotFoundException reaches the
 * caller.
 */
package media2;

import app.model.NamedData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.io.IoUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public abstract class MediaStore {

	public static final Logger log = LoggerFactory.getLogger(MediaStore.class);

    public static final void store(NamedData file, File dir) throws FileNotFoundException {
        File target = new File(dir, file.name);
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(target);
			FileChannel channel = stream.getChannel();
			try {
				channel.write(ByteBuffer.wrap(file.data));
				channel.force(true);
			} catch (IOException e) {
                log.error("Error storing media file", e);
				target.delete();
			} finally {
				try {
					channel.close();
				} catch (IOException e) {
                    log.error("Error closing media file", e);
					// A failed close ends the store without passing on any earlier error.
					return;
				}
			}
		} finally {
			IoUtils.closeQuietly(stream);
		}
    }

}
