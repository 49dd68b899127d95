package r;

/**
 * Told by an Android Auto screen (NeScreen) when the screen has changed, so the listener can
 * update what it shows for it.
 */
public interface ScreenListener {

    void onChanged();
}
