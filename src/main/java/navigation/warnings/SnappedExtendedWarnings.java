/*
 * Holds two non-null lists of snapped warnings, with equality, hashing and text derived from both
 * lists in data-class style.
 */
package navigation.warnings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds already snapped warnings.
 * <ul>
 * <li> visual - visual warnings
 * <li> audio - audio warnings
 * </ul>
 */
public final class SnappedExtendedWarnings {
    public final ArrayList visual;
    public final ArrayList audio;

    public SnappedExtendedWarnings(ArrayList visual, ArrayList audio) {
        // Null lists are rejected up front, so equals, hashCode and toString never meet a null
        // field.
        Intrinsics.checkNotNullParameter(visual, "visual");
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.visual = visual;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise only another SnappedExtendedWarnings
        // whose two lists are each equal by content counts as equal.
        if (this != other) {
            if (other instanceof SnappedExtendedWarnings) {
                SnappedExtendedWarnings warnings = (SnappedExtendedWarnings)other;
                if (Intrinsics.areEqual(this.visual, warnings.visual) && Intrinsics.areEqual(this.audio, warnings.audio)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int visualHash = this.visual.hashCode();
        // Combines the hashes as visual*31+audio; for example, hashes 2 and 5 give 67, so swapping
        // the lists usually changes the result.
        return visualHash * 31 + this.audio.hashCode();
    }

    @Override
    public final String toString() {
        return "SnappedExtendedWarnings(visual=" + this.visual + ", audio=" + this.audio + ")";
    }
}
