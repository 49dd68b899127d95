package app.http.body;

import io.ktor.http.ContentType;

import app.net.body.h_2;

/**
 * A body sent without a known size: getContentLength always returns null.
 */
public final class StreamContent extends OutgoingContent {
    public final h_2 headers;
    public final ContentType contentType;

    public StreamContent(h_2 headers, ContentType contentType) {
        this.headers = headers;
        this.contentType = contentType;
    }

    @Override
    public final Long getContentLength() {
        return null;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }
}
