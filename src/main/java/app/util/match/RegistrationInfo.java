/*
 * Interface exposing a message string, an int count and a token string.
 */
package app.util.match;

public interface RegistrationInfo {
    String getMessage();

    int getCount();

    String getToken();
}
