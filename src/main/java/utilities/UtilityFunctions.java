package utilities;

import sizing.ScaleMode;
import sizing.TargetSize;

/** Image sizing arithmetic of the image loader. */
public final class UtilityFunctions {

    private UtilityFunctions() {
    }

    /**
     * The size to decode a source of the given size at, packed with the width in the high 32 bits
     * and the height in the low 32 bits: the source size for an original target, else the target
     * size; a max size other than original caps both sides, keeping the aspect ratio.
     */
    public static long destinationSize(int srcWidth, int srcHeight, TargetSize target, ScaleMode scale, TargetSize maxSize) {
        int width = target.isOriginal() ? srcWidth : target.width;
        int height = target.isOriginal() ? srcHeight : target.height;
        if (!maxSize.isOriginal() && (width > maxSize.width || height > maxSize.height)) {
            double multiplier = Math.min((double) maxSize.width / width, (double) maxSize.height / height);
            width = (int) Math.round(width * multiplier);
            height = (int) Math.round(height * multiplier);
        }
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /**
     * The factor that scales the source to the destination: the larger of the two side ratios
     * to fill, the smaller to fit.
     */
    public static double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
