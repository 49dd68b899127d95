package app.lannetra;

/**
 * Maps a trip object to its marker icon, optionally in the selected state.
 */
public interface MarkerResolver {
    lang.MarkerIcon resolveMarker(Object obj, boolean z);
    Object getMarkerIcon(Object obj);
}
