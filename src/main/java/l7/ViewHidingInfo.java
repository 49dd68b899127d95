package l7;

/** Hides the map buttons after a while without use (ViewHidingController). */
public interface ViewHidingInfo {
}
