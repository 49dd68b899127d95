/*
 * Describes one legacy file for readLegacyEntry: its name, the short type code it must start with,
 * and the reader for the rest.
 */
package app.dispatch;

import java.io.DataInputStream;
import java.io.IOException;

public interface LegacyEntryCodec
{
  String fileName();

  int typeCode();

  Object readValue(DataInputStream stream) throws IOException;
}
