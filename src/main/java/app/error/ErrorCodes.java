/*
 * Static lookup from server error codes to their symbolic names. The class initializer first
 * builds codeTable as pairs of a Short code and a String name. It then copies each pair into the
 * codeNames Hashtable, so once the class is loaded a name is found with codeNames.get(code).
 */
package app.error;

import java.util.Hashtable;

public abstract class ErrorCodes
{
    /**
     * Keys are Short objects because each code is cast to short before boxing. Looking up Integer
     * 5 finds nothing, while Short.valueOf((short) 5) returns "E_ACCESS_DENIED".
     */
    public static final Hashtable codeNames;
    // Server error codes (as short) paired with their symbolic names
    public static final Object[][] codeTable;

    static {
        // Rows are not sorted by code: 41 to 43 come before 21, and 70 to 72 come last. Some
        // numbers, such as 1 or 64, have no row, and get returns null for any code not listed. -1
        // is the only negative code.
        codeTable = new Object[][] {
                {
                        (short) -1, "E_INTERNAL_SERVER_ERROR"
                }, {
                (short) 5, "E_ACCESS_DENIED"
        }, {
                (short) 6, "E_SERVICE_NOT_FOUND"
        }, {
                (short) 8, "E_SERVICEPACKAGE_NOT_FOUND"
        }, {
                (short) 10, "E_USER_NOT_FOUND"
        }, {
                (short) 12, "E_WRONG_PASSWORD"
        }, {
                (short) 14, "E_UNAUTHORIZED"
        }, {
                (short) 19, "E_SERVICECODE_NOT_FOUND"
        }, {
                (short) 41, "E_SERVICECODE_EXPIRED"
        }, {
                (short) 42, "E_SERVICECODE_USED"
        }, {
                (short) 43, "E_SERVICECODE_MAX_CODE_FOR_USER"
        }, {
                (short) 21, "E_MAP_NOT_FOUND"
        }, {
                (short) 23, "E_TRIP_NOT_FOUND"
        }, {
                (short) 24, "E_POINT_NOT_ON_MAP"
        }, {
                (short) 26, "E_OUT_OF_TRIP_AVOID_JAM_INACCESSIBLE"
        }, {
                (short) 27, "E_JAM_TOO_SMALL"
        }, {
                (short) 28, "E_NO_ROUTE_AVOIDING_JAM"
        }, {
                (short) 30, "E_TOO_FEW_POINTS_FOR_TRIP "
        }, {
                (short) 31, "E_TOO_MANY_POINTS_FOR_TRIP"
        }, {
                (short) 32, "E_MAP_IS_EMPTY"
        }, {
                (short) 33, "E_DEMO_TRIP_NOT_FOUND"
        }, {
                (short) 34, "E_DEMO_MAP_NOT_FOUND"
        }, {
                (short) 35, "E_BACKUP_MODE"
        }, {
                (short) 36, "E_CANNOT_REGISTER"
        }, {
                (short) 37, "E_UNSUPPORTED_USERPOINTS_VERSION"
        }, {
                (short) 38, "E_INVALID_REQUEST"
        }, {
                (short) 39, "E_VOICE_NOT_RECOGNIZED"
        }, {
                (short) 40, "E_LIMITATION_EXCEEDED"
        }, {
                (short) 44, "E_UNAUTHORIZED_FORCED_MIGRATION"
        }, {
                (short) 45, "E_NICKNAME_OCCUPIED"
        }, {
                (short) 46, "E_EMAIL_OCCUPIED"
        }, {
                (short) 47, "E_NICKNAME_PROFANITY"
        }, {
                (short) 49, "E_LOCATION_SIMULATED"
        }, {
                (short) 50, "E_RANK_UNAVAILABLE"
        }, {
                (short) 51, "E_REPAIR_REPORT_REJECTED"
        }, {
                (short) 52, "E_FACEBOOK_EMAIL_NOT_FOUND"
        }, {
                (short) 54, "E_SOLUTION_OUT_OF_BOUNDS"
        }, {
                (short) 55, "E_UNSUPPORTED_TRIP_KIND"
        }, {
                (short) 56, "E_MIGRATION_ERROR"
        }, {
                (short) 57, "E_MIGRATION_EMPTY"
        }, {
                (short) 58, "E_EULA_NOT_ACCEPTED"
        }, {
                (short) 60, "E_CANNOT_PURCHASE"
        }, {
                (short) 61, "E_SSO_FORCE"
        }, {
                (short) 62, "E_THROTTLING"
        }, {
                (short) 63, "E_REQUIRED_CONFIRMATION_EMAIL"
        }, {
                (short) 67, "E_SESSION_DESTROYED"
        }, {
                (short) 68, "E_NICKNAME_INVALID"
        }, {
                (short) 69, "E_SHARE_POINT_SESSION_EXPIRED"
        }, {
                (short) 73, "E_CANNOT_FETCH_AREAS"
        }, {
                (short) 74, "E_SSO_REGISTRATION_FORCE"
        }, {
                (short) 75, "E_SSO_REGISTRATION_TOKEN_INVALID"
        }, {
                (short) 76, "E_SSO_REGISTRATION_TOKEN_EXPIRED"
        }, {
                (short) 77, "E_SSO_REGISTRATION_TOKEN_SMS_SENDING_ERROR"
        }, {
                (short) 78, "E_SSO_REGISTRATION_TOKEN_SMS_SENDING_STATUS_UNKNOWN"
        }, {
                (short) 70, "E_CONSENT_REQUIRED"
        }, {
                (short) 71, "E_USER_HAS_ALREADY_VARIANT"
        }, {
                (short) 72, "E_MY_DRIVING_STYLE_BLOCKED"
        }
        };
        // codeTable must be assigned before this map is filled, which the textual order of the
        // static block ensures.
        codeNames = new Hashtable<>();
        // The listed codes are all distinct, so each row yields its own entry. A repeated code
        // would let the later row's name replace the earlier one, and a null code or name would
        // make Hashtable.put throw NullPointerException.
        for (int i = 0; i < ErrorCodes.codeTable.length; i++) {
            ErrorCodes.codeNames.put(ErrorCodes.codeTable[i][0], ErrorCodes.codeTable[i][1]);
        }
    }
}
