package app.http.body;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import lf.e_2;


import app.util8.r_2;

public final class TextContent extends BytesContent {
    public final String text;
    public final e_2 contentType;
    public final byte[] bytes;

    /**
     * The text is encoded once, here, with the charset named by the content type or a fallback
     * when it names none. Later calls reuse those bytes.
     */
    public TextContent(String text, e_2 contentType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        Charset charset = r_2.A(contentType);
        this.bytes = zf.c_2.d(text, charset == null ? kotlin.text.Charsets.UTF_8 : charset);
    }

    /**
     * Counts encoded bytes, so it exceeds text.length() whenever a character needs several bytes.
     */
    @Override
    public final Long getContentLength() {
        return (long) this.bytes.length;
    }

    @Override
    public final e_2 getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + kotlin.text.StringsKt.take(this.text, 30) + '\"';
    }
}
