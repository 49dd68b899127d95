/*
 * Holds one shared SubtitleDecoderFactory, created once when the class loads.
 */
package app.shared;

import app.media.SubtitleDecoderFactory;

public abstract class Formats {
    public static final SubtitleDecoderFactory formats = new SubtitleDecoderFactory();
}
