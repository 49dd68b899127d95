package media;

/**
 * A contract for accessing sample size data
 */
public interface SampleSizeSource {
	/**
	 * This is the number of samples the source describes.
	 */
	int getSampleCount();

	/**
	 * This is the fixed size shared by every sample.
	 */
	int getSampleSize();

	/**
	 * This is the largest sample size the source reports.
	 */
	int getMaxSampleSize();
}
