/*
 * Handles java.sql.Timestamp by converting to and from java.util.Date through a delegate adapter,
 * so the JSON form is whatever the delegate produces.
 */
package app.sqltypes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter for java.sql.Timestamp.
 */
public final class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public static final TimestampTypeFactory factory = new TimestampTypeFactory();

    public final TypeAdapter delegate;

    public TimestampTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Timestamp read(JsonReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // A null from the delegate stays null; otherwise the Date's millisecond value seeds the
        // new Timestamp.
        Date d = (Date) delegate.read(reader);
        return d != null ? new Timestamp(d.getTime()) : null;
    }

    @Override
    public void write(JsonWriter writer, Timestamp value) throws IOException {
        // A Timestamp is a java.util.Date, so it is passed to the delegate unchanged.
        delegate.write(writer, value);
    }
}
