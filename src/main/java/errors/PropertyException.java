/*
 * A base for exceptions about a named property that also carry the collection of known properties.
 * getMessageSuffix turns that collection into a quoted list, caps its length and caches the
 * result.
 */
package errors;

import java.util.Collection;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

public abstract class PropertyException extends StreamReadException {
    /**
     * Transient, so after the exception is deserialized the suffix is rebuilt on the next call.
     */
    public transient String cachedMessage;
    public final Collection knownProperties;

    public PropertyException(JsonParser parser, String str, JsonLocation location, Collection collection) {
        super(str, location, null);
        // The parser is stored directly because the location-based super constructor takes none.
        this._processor = parser;
        this.knownProperties = collection;
    }

    @Override // processing.ProcessingException
    public final String getMessageSuffix() {
        String string = this.cachedMessage;
        if (string == null) {
            Collection collection = this.knownProperties;
            if (collection == null) {
                // With no collection there is no suffix: null is returned and nothing is cached.
                return string;
            }
            StringBuilder sb = new StringBuilder(100);
            int size = collection.size();
            // Example: for the properties "a" and "b", the other branch builds ` (2 known
            // properties: "a", "b"` before the closing characters are added.
            if (size == 1) {
                sb.append(" (one known property: \"");
                sb.append(String.valueOf(collection.iterator().next()));
                sb.append('\"');
            } else {
                sb.append(" (");
                sb.append(size);
                sb.append(" known properties: ");
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    sb.append('\"');
                    sb.append(String.valueOf(it.next()));
                    sb.append('\"');
                    // The length is checked after each name is added, so the text can pass 1000
                    // characters by one name plus the marker, and the remaining names are dropped.
                    if (sb.length() > 1000) {
                        sb.append(" [truncated]");
                        break;
                    } else if (it.hasNext()) {
                        sb.append(", ");
                    }
                }
            }
            sb.append("])");
            String string2 = sb.toString();
            this.cachedMessage = string2;
            return string2;
        }
        return string;
    }
}
