/*
 * Encodes a string once, when the object is built, into bytes using the charset its content type
 * names, or UTF-8 when it names none. getBytes then returns those bytes and getContentLength their
 * count, so both always agree.
 */
package app.http.body;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import io.ktor.http.ContentType;

import io.ktor.http.ContentTypesKt;

public final class TextContent extends BytesContent {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    public TextContent(String text, ContentType contentType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        Charset charset = ContentTypesKt.charset(contentType);
        // Encoding happens here, not on each read. Example: "é" under UTF-8 becomes two bytes, so
        // the content length is 2 even though the text has one character.
        this.bytes = text.getBytes(charset == null ? kotlin.text.Charsets.UTF_8 : charset);
    }

    @Override
    public final Long getContentLength() {
        return (long) this.bytes.length;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        // Only the first 30 characters of the text appear, so long bodies stay short in logs.
        return "TextContent[" + this.contentType + "] \"" + kotlin.text.StringsKt.take(this.text, 30) + '\"';
    }
}
