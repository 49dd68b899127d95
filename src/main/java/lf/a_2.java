package lf;

import java.util.Set;

import app.net.UrlCodec;

/**
 * Ktor's URL-parameter encoding tables under the minified name the app's encoders read them by:
 * {@link #a} letters and digits, {@link #d} the symbols - . _ ~ (both left as they are), and
 * {@link #g} the %XX form of any other byte. The same tables as {@link UrlCodec}.
 */
public final class a_2 {
    public static final Set<Byte> a = UrlCodec.unreservedChars;
    public static final Set<Byte> d = UrlCodec.allowedSymbols;

    private a_2() {
    }

    /** The byte as "%" and two upper-case hex digits. */
    public static String g(byte value) {
        return UrlCodec.percentEncode(value);
    }
}
