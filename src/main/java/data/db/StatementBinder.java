/*
 * Binds typed values to statement positions; bindDouble alone takes the value before the index.
 */
package data.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
