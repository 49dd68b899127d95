/*
 * Mutable holder whose public fields are filled one by one and then passed to the ClientConfig
 * constructor, which copies them.
 */
package app.model;

public final class ClientConfigBuilder {
    public String version;
    public String locale;
    public String audio;
    public String audioQuality;
    public short[] audioVariants;
    public String variant;
    public int deviceCode;
    public DeviceInfo deviceInfo;
    public String[] emailHashes;
}
