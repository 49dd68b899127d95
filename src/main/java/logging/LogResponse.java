/*
 * Parses a JSON object and keeps only its nextRequestWaitMillis number, then acts as a value
 * holder with equals, hashCode and toString over that single long.
 */
package logging;

import android.util.JsonReader;
import android.util.JsonToken;

import barcode.writer.HashUtil;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
  public final long nextRequestWaitMillis;

  public LogResponse(long j) {
    this.nextRequestWaitMillis = j;
  }

  public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
    JsonReader jsonReader = new JsonReader(bufferedReader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Returns at the first nextRequestWaitMillis key, so any keys after it are never read.
        // Every other key has its whole value skipped, nested objects and arrays included.
        if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
          // Accepts the number either quoted, as "60000", or bare, as 60000. A quoted value that
          // is not a number makes Long.parseLong throw NumberFormatException.
          if (jsonReader.peek() == JsonToken.STRING) {
            return new LogResponse(Long.parseLong(jsonReader.nextString()));
          }
          return new LogResponse(jsonReader.nextLong());
        }
        jsonReader.skipValue();
      }
      // Reached when the object lacks the key, including an empty {}. The finally block still
      // closes the JsonReader, and with it the BufferedReader.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LogResponse) {
      if (this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long j = this.nextRequestWaitMillis;
    // Folds the two 32-bit halves by XOR, then XORs with 1000003; for example, a value of 0 hashes
    // to 1000003.
    return ((int) ((j >>> 32) ^ j)) ^ 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
    return HashUtil.appendLongAndString(this.nextRequestWaitMillis, "}", sb);
  }
}
