/*
 * Produces a TimestampTypeAdapter only for java.sql.Timestamp and returns null for any other type,
 * so Gson keeps searching.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Creates the java.sql.Timestamp adapter on top of the java.util.Date adapter.
 */
public class TimestampTypeFactory implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        if(rawType == Timestamp.class) {
            // The delegate comes from this Gson instance, so its java.util.Date settings shape
            // Timestamp output.
            TypeAdapter typeAdapter = gson.getAdapter(Date.class);
            return new TimestampTypeAdapter(typeAdapter);
        }

        return null;
    }
}
