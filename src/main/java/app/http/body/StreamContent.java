/*
 * Carries headers and a content type for a body whose length is not stated: getContentLength
 * returns null, and getContentType returns the stored type.
 */
package app.http.body;

import io.ktor.http.ContentType;

import io.ktor.http.Headers;

public final class StreamContent extends OutgoingContent {
    public final Headers headers;
    public final ContentType contentType;

    public StreamContent(Headers headers, ContentType contentType) {
        this.headers = headers;
        this.contentType = contentType;
    }

    @Override
    public final Long getContentLength() {
        // Null means no byte count is given for this body.
        return null;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }
}
