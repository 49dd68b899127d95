package media;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

/** A holder for boolean support values, validated by {@link #build()}.
 *
 *  <p>Invalid combinations:
 *
 *  <ul>
 *    <li>{@code primaryFormatSupported} is false but {@code secondaryFormatSupported} is true.
 *    <li>{@code primaryFormatSupported} is false but {@code gaplessSupported} is true.
 *  </ul>
 */
public final class OffloadSupport {

   public boolean primaryFormatSupported;

   public boolean secondaryFormatSupported;

   public boolean gaplessSupported;

  public AudioOffloadSupport build() {
    // Only primaryFormatSupported being false can make this fail; secondary and gapless flags are
    // checked only in that case.
    if (!primaryFormatSupported) {
      if (secondaryFormatSupported || gaplessSupported) {
        throw new IllegalStateException(
            "Secondary offload attribute fields are true but primary isFormatSupported is false");
      }
    }
    return new AudioOffloadSupport.Builder().setIsFormatSupported(primaryFormatSupported).setIsSpeedChangeSupported(secondaryFormatSupported).setIsGaplessSupported(gaplessSupported).build();
  }
}
