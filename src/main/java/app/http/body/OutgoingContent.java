/*
 * Base for an outgoing body: there is no content type and the trailers are empty unless a subclass
 * overrides them, and each subclass must give the length.
 */
package app.http.body;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;

public abstract class OutgoingContent {
    public ContentType getContentType() {
        return null;
    }

    public Headers getTrailers() {
        return Headers.Companion.getEmpty();
    }

    public abstract Long getContentLength();
}
