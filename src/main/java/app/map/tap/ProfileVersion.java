package app.map.tap;

/**
 * Version of the ART profile format written for the device's Android release (as the AndroidX
 * profile installer names them): API 29-30 read version 0.1.0, API 31 and later 0.1.5.
 */
public enum ProfileVersion {
    FOR_API_29(new byte[] {'0', '1', '0', '\0'}),
    FOR_API_31(new byte[] {'0', '1', '5', '\0'});

    private final byte[] bytes;

    ProfileVersion(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The version bytes as written in the profile header. */
    public byte[] getBytes() {
        return bytes.clone();
    }
}
