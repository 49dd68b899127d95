/*
 * Captures client identity and audio settings copied from a ClientConfigBuilder, and serializes
 * them into a DataChunk under short wire keys. toDataChunk and toString also add fixed values on
 * top of the builder's fields: one build string, one brand string, beta set to false and a null
 * wp7 attributes entry. toDataChunk writes a null imsi as well. No field can be reassigned after
 * construction, but the arrays are the same instances the builder held.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public final class ClientConfig
implements DataChunkable {
    public final String version;
    public final String locale;
    public final String audio;
    public final String audioQuality;
    public final short[] audioVariants;
    public final int deviceCode;
    public final DeviceInfo deviceInfo;
    public final String[] emailHashes;
    public final String variant;

    /**
     * Copies each builder field by reference, so later changes to the builder's audioVariants or
     * emailHashes arrays show through in this object.
     */
    public ClientConfig(ClientConfigBuilder clientConfigBuilder) {
        this.version = clientConfigBuilder.version;
        this.locale = clientConfigBuilder.locale;
        this.audio = clientConfigBuilder.audio;
        this.audioQuality = clientConfigBuilder.audioQuality;
        this.audioVariants = clientConfigBuilder.audioVariants;
        this.deviceCode = clientConfigBuilder.deviceCode;
        this.deviceInfo = clientConfigBuilder.deviceInfo;
        this.emailHashes = clientConfigBuilder.emailHashes;
        this.variant = clientConfigBuilder.variant;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put(this.version, "ver");
        chunk.put("202510031416:fd8426bfdc:772", "build");
        chunk.put(this.locale, "loc");
        chunk.put(this.audio, "audio");
        chunk.put(this.audioQuality, "audio.quality");
        chunk.put(this.audioVariants, "audio.variants.ids");
        chunk.put("google-default", "brand");
        chunk.putInt(this.deviceCode, "dev");
        chunk.put(Boolean.FALSE, "beta");
        chunk.putChunk("devinfo", this.deviceInfo);
        chunk.put(null, "wp7.attrs");
        chunk.put(this.emailHashes, "eml.hsh");
        chunk.put(this.variant, "variant");
        chunk.put(null, "imsi");
        return chunk;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ClientConfig [version=");
        stringBuilder.append(this.version);
        stringBuilder.append(", build=");
        stringBuilder.append("202510031416:fd8426bfdc:772");
        stringBuilder.append(", locale=");
        stringBuilder.append(this.locale);
        stringBuilder.append(", audio=");
        stringBuilder.append(this.audio);
        stringBuilder.append(", audioQuality=");
        stringBuilder.append(this.audioQuality);
        stringBuilder.append(", audioVariants=");
        // Maps each index of audioVariants through IdArrayMapper and gathers the results into a
        // set, so a repeated result prints once and order is not kept. A null audioVariants throws
        // here.
        stringBuilder.append(IntStream.range(0, this.audioVariants.length).mapToObj(new IdArrayMapper(this.audioVariants)).collect(Collectors.toSet()));
        stringBuilder.append(", brand=");
        stringBuilder.append("google-default");
        stringBuilder.append(", betaMode=");
        stringBuilder.append(Boolean.FALSE);
        stringBuilder.append(", deviceCode=");
        stringBuilder.append(this.deviceCode);
        stringBuilder.append(", deviceInfo=");
        stringBuilder.append(this.deviceInfo);
        stringBuilder.append(", wp7Attributes=");
        stringBuilder.append((Object)null);
        stringBuilder.append(", email#=");
        // Unlike audioVariants, a null emailHashes array is printed as null instead of failing.
        stringBuilder.append(this.emailHashes == null ? null : Arrays.asList(this.emailHashes));
        stringBuilder.append(", variant=");
        stringBuilder.append(this.variant);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
