/*
 * Helpers that close a stream and log, at warn level, any IOException from close instead of
 * throwing it. Callers can close in cleanup paths without a try block of their own.
 */
package app.io;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils {
   public static final Logger logger = LoggerFactory.getLogger(StreamUtils.class);

   public static final void closeInputStream(InputStream stream) {
      IOException error;
      // A null input stream is accepted and leaves nothing to close or log.
      if(stream != null) {
         try {
            stream.close();
            error = null;
         } catch (IOException e) {
            error = e;
         }
      } else {
         error = null;
      }

      if(error != null) {
         String message = "Could not close stream " + stream;
         logger.warn(message, error);
      }

   }

   public static final void closeOutputStream(FileOutputStream stream) {
      IOException error;
      try {
         // The stream must be non-null here: only IOException is caught and logged.
         stream.close();
         error = null;
      } catch (IOException e) {
         error = e;
      }

      if(error != null) {
         String message = "Could not close stream " + stream;
         logger.warn(message, error);
      }
   }
}
