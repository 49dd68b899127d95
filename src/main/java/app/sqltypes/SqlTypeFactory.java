package app.sqltypes;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Gson date type for the java.sql date classes: kind 0 turns a parsed date into a java.sql.Date,
 * any other kind into a java.sql.Timestamp.
 */
public final class SqlTypeFactory extends DefaultDateTypeAdapter.DateType<Date> {
    public final int kind;

    @SuppressWarnings("unchecked")
    public SqlTypeFactory(Class<? extends Date> type, int kind) {
        super((Class<Date>) type);
        this.kind = kind;
    }

    @Override
    protected Date deserialize(Date date) {
        if (this.kind == 0) {
            return new java.sql.Date(date.getTime());
        }
        return new Timestamp(date.getTime());
    }
}
