package autoevents;

/**
 * Android Auto session events sent from the phone side: a screen asked the car session to start
 * navigating (the session switches to the navigation screen).
 */
public interface AndroidAutoListener {
    void onSessionNavigate();
}
