/*
 * An immutable text message with a date and read flag, read from and written to a chunk, with
 * value equality.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.util.StringUtils;
import java.util.TreeMap;

public final class SmsMessage implements DataChunkable {

    public final String text;
    public final long date;
    public final boolean read;

    /**
     * date and read are unboxed, so both keys must be present.
     */
    public SmsMessage(DataChunk c) {
        TreeMap values = c.values;

        text = (String) values.get("text");
        date = (Long) values.get("date");
        read = (Boolean) values.get("read");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SmsMessage)) return false;
        SmsMessage that = (SmsMessage) o;
        return date == that.date && read == that.read && text.equals(that.text);
    }

    /**
     * Folds together the text hash, both halves of date and the read flag; 1231 and 1237 are the
     * values Boolean.hashCode uses for true and false.
     */
    @Override
    public int hashCode() {
        int result = StringUtils.combineHash(31, 31, text);
        result = (result + (int) (date ^ (date >>> 32))) * 31;
        result += read ? 1231 : 1237;
        return result;
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk dc = new DataChunk();
        dc.putString(text, "text");
        dc.putLong(date, "date");
        dc.putBoolean("read", read);
        return dc;
    }
}
