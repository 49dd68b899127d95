package app.telemetry;

/**
 * What an app status entry describes: the app being in the foreground, the screen being on, or the
 * phone's proximity sensor being covered. The name is sent as the status's state.
 */
public enum EventSource {
    APP_IN_FOREGROUND,
    SCREEN_STATE,
    PHONE_PROXIMITY
}
