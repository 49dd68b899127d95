package mapmodel;

/**
 * A mode the map screen marks as the selected one in its controls (the sound mode,
 * app.map.SoundMode, is one): MapControlsViewModel keeps the selected mark in selectedMark.
 */
public interface MapMark {
}
