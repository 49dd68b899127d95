/*
 * Reads and writes java.sql.Date values for Gson as text in the pattern MMM d, yyyy. The factory
 * hands Gson a fresh adapter for that exact type. Each adapter owns its own SimpleDateFormat, and
 * both read and write use it only while holding the adapter's lock.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Adapter for java.sql.Date. Access to the shared date format is synchronized.
 */
public final class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {
    public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        @Override public TypeAdapter create(Gson gson, TypeToken typeToken) {
            // Returning null tells Gson this factory does not handle the type; the exact class
            // check means subclasses of java.sql.Date are not matched here.
            return typeToken.getRawType() == java.sql.Date.class
                    ? new SqlDateTypeAdapter()
                    : null;
        }
    };

    /**
     * Uses the default locale and time zone, so month names and the resulting millis depend on the
     * device settings.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override public java.sql.Date read(JsonReader reader) {
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        String s = reader.nextString();
        synchronized (this) {
            // Parsing may leave a zone taken from the text in the format; restoring it in finally
            // keeps later calls on the zone it had before.
            TimeZone originalTimeZone = format.getTimeZone(); // Save the original time zone
            try {
                java.util.Date utilDate = format.parse(s);
                return new java.sql.Date(utilDate.getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + reader.getPreviousPath(), e);
            } finally {
                format.setTimeZone(originalTimeZone); // Restore the time zone after parsing
            }
        }
    }

    @Override public void write(JsonWriter writer, java.sql.Date value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = format.format(value);
        }
        writer.value(dateString);
    }
}
