package app.callbacks;

public class SessionListener {
}
