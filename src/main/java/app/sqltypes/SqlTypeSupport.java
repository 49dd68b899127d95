/*
 * Decides once, at class load, whether java.sql is present, and publishes the SQL date, time and
 * timestamp factories only in that case. Every field other than available is null when the probe
 * fails, so a caller has to check available first.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Holds the java.sql type support, which is only set up when java.sql.Date
 * is available in this runtime.
 */
public abstract class SqlTypeSupport {
    public static final boolean available;

    public static SqlTypeFactory dateType;
    public static SqlTypeFactory timestampType;

    public static TypeAdapterFactory sqlDateFactory;
    public static TypeAdapterFactory sqlTimeFactory;
    public static TimestampTypeFactory timestampFactory;

    static {
        boolean sqlTypesSupported;
        try {
            // A missing class lands in the catch and sets available to false instead of failing
            // class initialization.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        available = sqlTypesSupported;

        if (available) {
            dateType = new SqlTypeFactory(Date.class, 0);
            timestampType = new SqlTypeFactory(Timestamp.class, 1);

            sqlDateFactory = SqlDateTypeAdapter.factory;
            sqlTimeFactory = SqlTimeTypeAdapter.factory;
            timestampFactory = TimestampTypeAdapter.factory;
        } else {
            dateType = null;
            timestampType = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
            timestampFactory = null;
        }
    }
}
