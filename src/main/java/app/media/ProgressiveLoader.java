package app.media;

import app.extract.ExtractorHolder;

/** Loads a progressive media stream into one SampleStore per track. */
public class ProgressiveLoader {
    public SampleStore[] sampleStores = new SampleStore[0];
    public final ExtractorHolder extractorHolder = new ExtractorHolder();
}
