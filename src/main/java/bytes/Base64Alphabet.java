package bytes;

/**
 * The base64 alphabets (RFC 4648) as byte tables indexed by sextet value.
 */
public final class Base64Alphabet {
    private Base64Alphabet() {
    }

    /** The standard alphabet, with '+' and '/'. */
    public static final byte[] BASE64 =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    /** The URL- and file-name-safe alphabet, with '-' and '_'. */
    public static final byte[] BASE64_URL_SAFE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
}
