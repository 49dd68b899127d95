/*
 * Gson adapter that writes java.sql.Time as 12-hour text with seconds and an AM/PM marker, and
 * parses such text back. Only the factory creates instances, one per matching lookup, and the
 * SimpleDateFormat is touched only inside synchronized blocks.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Adapter for java.sql.Time. Access to the shared date format is synchronized.
 */
public final class SqlTimeTypeAdapter extends TypeAdapter<java.sql.Time> {
    public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
        @Override public TypeAdapter create(Gson gson, TypeToken typeToken) {
            return typeToken.getRawType() == java.sql.Time.class
                    ? new SqlTimeTypeAdapter()
                    : null;
        }
    };

    /**
     * The pattern has no date fields, so a parsed value falls on the epoch day in the default time
     * zone; for example '03:15:00 PM' becomes 15:15 on that day.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {
    }

    @Override public java.sql.Time read(JsonReader reader) {
        // A JSON null is consumed and mapped to a null Time; write does the reverse.
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        String s = reader.nextString();
        synchronized (this) {
            TimeZone originalTimeZone = format.getTimeZone();
            try {
                Date utilDate = format.parse(s);
                return new java.sql.Time(utilDate.getTime());
            } catch (ParseException e) {
                // The message includes the input text and the JSON path of the value that failed.
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + reader.getPreviousPath(), e);
            } finally {
                format.setTimeZone(originalTimeZone);
            }
        }
    }

    @Override public void write(JsonWriter writer, java.sql.Time value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        String timeString;
        synchronized (this) {
            timeString = format.format(value);
        }
        writer.value(timeString);
    }
}
