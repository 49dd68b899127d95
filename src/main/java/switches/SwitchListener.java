package switches;

/**
 * Told when a switch (an on/off state) changes.
 */
public interface SwitchListener {

    void onSwitchChanged(boolean enabled);
}
