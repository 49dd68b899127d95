/*
 * Kinds of sound data; each key is the lower-cased name with underscores turned into dots, e.g.
 * sound.files.variants.
 */
package app.model;

public enum SoundFileKind {
  SOUND_FILES, SOUND_FILES_VARIANTS;
  
  public final String key = name().toLowerCase().replace("_", ".");
}
