package app.billing;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.LoginStatusCallback;
import com.facebook.Profile;
import com.facebook.internal.NativeProtocol;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginMethodHandler;

import java.util.ArrayList;
import java.util.Date;

/**
 * Finishes a Facebook login-status request: turns the status bundle the Facebook app sends back
 * into an access token for {@code callback}, or reports the failure or error, and logs the outcome
 * with the login logger.
 */
public final class LoginStatusCompletion {
    private LoginStatusCompletion() {
    }

    /**
     * @param loggerRef     id of this status request in the login log
     * @param logger        the login logger
     * @param callback      told the outcome
     * @param applicationId the Facebook application id the token belongs to
     * @param result        the status bundle, or null when the request failed
     */
    public static void complete(String loggerRef, LoginLogger logger, LoginStatusCallback callback, String applicationId, Bundle result) {
        if (result == null) {
            logger.logLoginStatusFailure(loggerRef);
            callback.onFailure();
            return;
        }
        String errorType = result.getString(NativeProtocol.STATUS_ERROR_TYPE);
        if (errorType != null) {
            String errorDescription = result.getString(NativeProtocol.STATUS_ERROR_DESCRIPTION);
            FacebookException exception = new FacebookException(errorType + ": " + errorDescription);
            logger.logLoginStatusError(loggerRef, exception);
            callback.onError(exception);
            return;
        }
        String token = result.getString(NativeProtocol.EXTRA_ACCESS_TOKEN);
        Date expires = dateFromSeconds(result, NativeProtocol.EXTRA_EXPIRES_SECONDS_SINCE_EPOCH);
        ArrayList<String> permissions = result.getStringArrayList(NativeProtocol.EXTRA_PERMISSIONS);
        String signedRequest = result.getString(NativeProtocol.RESULT_ARGS_SIGNED_REQUEST);
        String graphDomain = result.getString(NativeProtocol.RESULT_ARGS_GRAPH_DOMAIN);
        Date dataAccessExpiration = dateFromSeconds(result, NativeProtocol.EXTRA_DATA_ACCESS_EXPIRATION_TIME);
        String userId = null;
        if (signedRequest != null && !signedRequest.isEmpty()) {
            userId = LoginMethodHandler.Companion.getUserIDFromSignedRequest(signedRequest);
        }
        if (token == null || token.isEmpty() || permissions == null || permissions.isEmpty()
                || userId == null || userId.isEmpty()) {
            logger.logLoginStatusFailure(loggerRef);
            callback.onFailure();
            return;
        }
        AccessToken accessToken = new AccessToken(token, applicationId, userId, permissions, null, null, null,
                expires, null, dataAccessExpiration, graphDomain);
        AccessToken.setCurrentAccessToken(accessToken);
        Profile.Companion.fetchProfileForCurrentAccessToken();
        logger.logLoginStatusSuccess(loggerRef);
        callback.onCompleted(accessToken);
    }

    /** The bundle's seconds-since-epoch value as a date; 0 (the epoch) when absent or unreadable. */
    private static Date dateFromSeconds(Bundle bundle, String key) {
        Object value = bundle.get(key);
        long seconds = 0L;
        if (value instanceof Number) {
            seconds = ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                seconds = Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                seconds = 0L;
            }
        }
        return new Date(seconds * 1000L);
    }
}
