/*
 * Lookup tables from the same three negative error codes to a help message and to a constant name,
 * filled in the static initializer. A code not listed gives null from either map.
 */
package app.review;

import java.util.HashMap;

public abstract class ReviewErrorCodes {
  public static final HashMap<Integer, String> messages = new HashMap<Integer, String>();
  public static final HashMap<Integer, String> names = new HashMap<Integer, String>();

  static {
    messages.put(-1, "The Play Store app is either not installed or not the official version.");
    messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
    messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");

    names.put(-1, "PLAY_STORE_NOT_FOUND");
    names.put(-2, "INVALID_REQUEST");
    names.put(-100, "INTERNAL_ERROR");
  }
}
