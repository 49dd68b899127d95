/*
 * A single class covers three payload layouts, selected by kind, that share two ints and one
 * Serializable. For kind 0 the ints are width and height and rawData is a byte array. For kind 1
 * they are an anchor's x and y, again with a byte array. For kind 2 they are a provider index and
 * a package index, and rawData is a pre-prompt string. toDataChunk and the chunk constructor must
 * agree on the kind, because each layout writes and reads the same fields under different keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.util.DebugFormat;
import java.io.Serializable;
import java.util.TreeMap;

public final class MediaPayload implements DataChunkable {

    public final int kind;
    public final int firstValue, secondValue;
    public final Serializable rawData;

    @Override
    public final DataChunk toDataChunk() {

        switch (kind) {

            case 0: {

                DataChunk chunk = new DataChunk();
                chunk.putValue((byte[]) rawData, "raw.data");
                chunk.putInt(secondValue, "height");
                chunk.putInt(firstValue, "width");

                return chunk;
            }

            case 1: {

                DataChunk chunk = new DataChunk();
                chunk.putValue((byte[]) rawData, "raw.data");
                chunk.putInt(firstValue, "anchor.x");
                chunk.putInt(secondValue, "anchor.y");

                return chunk;
            }

            default: {

                DataChunk chunk = new DataChunk();
                chunk.putInt(firstValue, "provider.idx");
                chunk.putInt(secondValue, "package.idx");
                chunk.putValue((String) rawData, "pre.prompt");

                return chunk;
            }
        }
    }

    /**
     * Only kind 2 has its own description, for example TrialPackage [providerIndex=1,
     * packageIndex=4, prePrompt=...]; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {

        switch (kind) {

            default: {

                return super.toString();
            }

            case 2: {

                return DebugFormat.finish(new StringBuilder("TrialPackage [").append("providerIndex=").append(firstValue).append(", packageIndex=").append(secondValue).append(", prePrompt="), (String) rawData, "]");
            }
        }
    }

    public MediaPayload(DataChunk chunk, int kind) {

        this.kind = kind;

        TreeMap<String, Object> vals = chunk.values;

        // The default branch reads the width/height layout, so kind 0 is decoded there. Every int
        // key is required, because unboxing a missing value throws NullPointerException.
        switch (kind) {

            default: {

                byte[] data = (byte[]) vals.get("raw.data");
                rawData = data;

                int width = (Integer) vals.get("width");
                firstValue = width;

                int height = (Integer) vals.get("height");
                secondValue = height;

                return;
            }

            case 1: {

                byte[] data = (byte[]) vals.get("raw.data");
                rawData = data;

                int anchorX = (Integer) vals.get("anchor.x");
                firstValue = anchorX;

                int anchorY = (Integer) vals.get("anchor.y");
                secondValue = anchorY;

                return;
            }

            case 2: {

                int providerIdx = (Integer) vals.get("provider.idx");
                firstValue = providerIdx;

                int packageIdx = (Integer) vals.get("package.idx");
                secondValue = packageIdx;

                String prePrompt = (String) vals.get("pre.prompt");
                rawData = prePrompt;

                return;
            }
        }
    }
}
