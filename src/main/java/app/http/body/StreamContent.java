package app.http.body;

import lf.e_2;

import app.net.body.h_2;

/**
 * A body sent without a known size: getContentLength always returns null.
 */
public final class StreamContent extends OutgoingContent {
    public final h_2 headers;
    public final e_2 contentType;

    public StreamContent(h_2 headers, e_2 contentType) {
        this.headers = headers;
        this.contentType = contentType;
    }

    @Override
    public final Long getContentLength() {
        return null;
    }

    @Override
    public final e_2 getContentType() {
        return this.contentType;
    }
}
