package nickname;

import com.welrira.net.protocol.response.ErrorResponse;

/**
 * Told how a nickname save goes: the NicknameController sets every listener saving when it sends
 * the profile request, then reports the answer and clears saving again.
 */
public interface NicknameAddListener {
    /** The save is in flight (true) or over (false). */
    void setSaving(boolean saving);

    /** The server took the new nickname. */
    void onSuccess();

    /**
     * The save failed; the server's error answer, or null when the failure was not an error
     * response (a network error, a cancelled job).
     */
    void onFailure(ErrorResponse errorResponse);
}
