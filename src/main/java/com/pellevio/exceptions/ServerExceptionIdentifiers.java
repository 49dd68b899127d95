/*
 * Defines the numeric error codes the server returns as short constants, and turns a code back
 * into its constant name as text. A private array pairs each listed code, boxed as a Short, with
 * its name. A static initializer copies those pairs into a Hashtable once, when the class is
 * loaded, and idToString(short) then looks codes up there. A code that has a constant but no row
 * in the array is handled like an unknown code and comes back as "errId: " followed by the number.
 * The class holds only static members and cannot be instantiated.
 */
package com.pellevio.exceptions;

import java.util.Hashtable;

/**
 * Klasa zawiera statyczne identyfikatory bedace kodami bledow zwracanymi przez serwer.
 * Kody te sluza do identyfikacji bledow (jak 404 np.).<p>
 * Konstruktor jest ukryty, aby uniemozliwic tworzenie instancji tej klasy.<br>
 *
 * @see ServerExceptionIdentifiers#idToString
 */
public final class ServerExceptionIdentifiers {

    /**
     * This is the only negative code. The rest are positive but not contiguous, with gaps such as
     * 7, 9 and 11 that no constant uses, so every new constant must be given its own distinct
     * value.
     */
    public static final short E_INTERNAL_SERVER_ERROR = -1;
    public static final short E_ACCESS_DENIED = 5;
    public static final short E_SERVICE_NOT_FOUND = 6;
    public static final short E_SERVICEPACKAGE_NOT_FOUND = 8;
    public static final short E_USER_NOT_FOUND = 10;
    public static final short E_WRONG_PASSWORD = 12;
    public static final short E_UNAUTHORIZED = 14;
    /**
     * Values are not declared in numeric order: 41 to 43 sit here next to 19, ahead of 21. Check
     * any new value against the whole list, because a repeated value would make the later array
     * row overwrite the earlier name in the lookup table.
     */
    public static final short E_SERVICECODE_NOT_FOUND = 19;
    public static final short E_SERVICECODE_EXPIRED = 41;
    public static final short E_SERVICECODE_USED = 42;
    public static final short E_SERVICECODE_MAX_CODE_FOR_USER = 43;
    public static final short E_MAP_NOT_FOUND = 21;
    public static final short E_TRIP_NOT_FOUND = 23;
    public static final short E_POINT_NOT_ON_MAP = 24;
    public static final short E_OUT_OF_TRIP_AVOID_JAM_INACCESSIBLE = 26;
    public static final short E_JAM_TOO_SMALL = 27;
    public static final short E_NO_ROUTE_AVOIDING_JAM = 28;
    public static final short E_TOO_FEW_POINTS_FOR_TRIP = 30;
    public static final short E_TOO_MANY_POINTS_FOR_TRIP = 31;
    public static final short E_MAP_IS_EMPTY = 32;
    public static final short E_DEMO_TRIP_NOT_FOUND = 33;
    public static final short E_DEMO_MAP_NOT_FOUND = 34;
    public static final short E_BACKUP_MODE = 35;
    public static final short E_CANNOT_REGISTER = 36;
    public static final short E_UNSUPPORTED_USERPOINTS_VERSION = 37;
    public static final short E_INVALID_REQUEST = 38;
    public static final short E_VOICE_NOT_RECOGNIZED = 39;
    public static final short E_LIMITATION_EXCEEDED = 40;
    public static final short E_UNAUTHORIZED_FORCED_MIGRATION = 44;
    public static final short E_NICKNAME_OCCUPIED = 45;
    public static final short E_EMAIL_OCCUPIED = 46;
    public static final short E_NICKNAME_PROFANITY = 47;
    public static final short E_LOCATION_SIMULATED = 49;
    public static final short E_RANK_UNAVAILABLE = 50;
    public static final short E_REPAIR_REPORT_REJECTED = 51;
    public static final short E_FACEBOOK_EMAIL_NOT_FOUND = 52;
    public static final short E_SOLUTION_OUT_OF_BOUNDS = 54;
    public static final short E_UNSUPPORTED_TRIP_KIND = 55;
    public static final short E_MIGRATION_ERROR = 56;
    public static final short E_MIGRATION_EMPTY = 57;
    public static final short E_EULA_NOT_ACCEPTED = 58;
    /**
     * This code has no row in the name table, so idToString(59) returns "errId: 59" rather than
     * this constant's name; codes 64, 65 and 66 below behave the same way.
     */
    public static final short E_UNAUTHORIZED_TOKEN_MIGRATION = 59;
    public static final short E_CANNOT_PURCHASE = 60;
    public static final short E_SSO_FORCE = 61;
    public static final short E_THROTTLING = 62;
    public static final short E_REQUIRED_CONFIRMATION_EMAIL = 63; //trzeba potwierdzic adres email
    public static final short E_WIFI_TURN_OFF = 64; // wylaczenie wifi
    public static final short E_NICKNAME_REQUIRED = 65;
    public static final short E_NOT_SOCIALIZED = 66;
    public static final short E_SESSION_DESTROYED = 67;
    public static final short E_NICKNAME_INVALID = 68;
    public static final short E_SHARE_POINT_SESSION_EXPIRED = 69;
    /**
     * The array rows for 70, 71 and 72 are written without new Short(...), so the short values are
     * autoboxed to Short. An autoboxed Short compares equal to a new Short of the same value, so
     * idToString finds these codes just like the others.
     */
    public static final short E_CONSENT_REQUIRED = 70;
    public static final short E_USER_HAS_ALREADY_VARIANT = 71;
    public static final short E_MY_DRIVING_STYLE_BLOCKED = 72;
    public static final short E_CANNOT_FETCH_AREAS = 73;
    public static final short E_SSO_REGISTRATION_FORCE = 74;

    /**
     * Indicates that the SSO registration token is invalid
     */
    public static final short E_SSO_REGISTRATION_TOKEN_INVALID = 75;

    /**
     * Indicates that the SSO registration token is expired
     */
    public static final short E_SSO_REGISTRATION_TOKEN_EXPIRED = 76;

    /**
     * Indicates that SMS with user token could not be sent.
     */
    public static final short E_SSO_REGISTRATION_TOKEN_SMS_SENDING_ERROR = 77;

    /**
     * Indicates that SMS sending status is unknown.
     */
    public static final short E_SSO_REGISTRATION_TOKEN_SMS_SENDING_STATUS_UNKNOWN = 78;

    /**
     * Unlike codes 75 to 78 above, this code has no row in the name table, so idToString returns
     * "errId: 79" for it.
     */
    public static final short E_SSO_REGISTRATION_TOKEN_INVALID_TOO_MANY = 79;

    /**
     * Tablica par: Obiekt (Short - wartosc kodu) i String (nazwa stalej).
     */
    private static final Object idToString[][] = new Object[][]{
        {new Short(E_INTERNAL_SERVER_ERROR), "E_INTERNAL_SERVER_ERROR"},
        {new Short(E_ACCESS_DENIED), "E_ACCESS_DENIED"},
        {new Short(E_SERVICE_NOT_FOUND), "E_SERVICE_NOT_FOUND"},
        {new Short(E_SERVICEPACKAGE_NOT_FOUND), "E_SERVICEPACKAGE_NOT_FOUND"},
        {new Short(E_USER_NOT_FOUND), "E_USER_NOT_FOUND"},
        {new Short(E_WRONG_PASSWORD), "E_WRONG_PASSWORD"},
        {new Short(E_UNAUTHORIZED), "E_UNAUTHORIZED"},
        {new Short(E_SERVICECODE_NOT_FOUND), "E_SERVICECODE_NOT_FOUND"},
        {new Short(E_SERVICECODE_EXPIRED), "E_SERVICECODE_EXPIRED"},
        {new Short(E_SERVICECODE_USED), "E_SERVICECODE_USED"},
        {new Short(E_SERVICECODE_MAX_CODE_FOR_USER), "E_SERVICECODE_MAX_CODE_FOR_USER"},
        {new Short(E_MAP_NOT_FOUND), "E_MAP_NOT_FOUND"},
        {new Short(E_TRIP_NOT_FOUND), "E_TRIP_NOT_FOUND"},
        {new Short(E_POINT_NOT_ON_MAP), "E_POINT_NOT_ON_MAP"},
        {new Short(E_OUT_OF_TRIP_AVOID_JAM_INACCESSIBLE), "E_OUT_OF_TRIP_AVOID_JAM_INACCESSIBLE"},
        {new Short(E_JAM_TOO_SMALL), "E_JAM_TOO_SMALL"},
        {new Short(E_NO_ROUTE_AVOIDING_JAM), "E_NO_ROUTE_AVOIDING_JAM"},
        {new Short(E_TOO_FEW_POINTS_FOR_TRIP), "E_TOO_FEW_POINTS_FOR_TRIP "},
        {new Short(E_TOO_MANY_POINTS_FOR_TRIP), "E_TOO_MANY_POINTS_FOR_TRIP"},
        {new Short(E_MAP_IS_EMPTY), "E_MAP_IS_EMPTY"},
        {new Short(E_DEMO_TRIP_NOT_FOUND), "E_DEMO_TRIP_NOT_FOUND"},
        {new Short(E_DEMO_MAP_NOT_FOUND), "E_DEMO_MAP_NOT_FOUND"},
        {new Short(E_BACKUP_MODE), "E_BACKUP_MODE"},
        {new Short(E_CANNOT_REGISTER), "E_CANNOT_REGISTER"},
        {new Short(E_UNSUPPORTED_USERPOINTS_VERSION), "E_UNSUPPORTED_USERPOINTS_VERSION"},
        {new Short(E_INVALID_REQUEST), "E_INVALID_REQUEST"},
        {new Short(E_VOICE_NOT_RECOGNIZED), "E_VOICE_NOT_RECOGNIZED"},
        {new Short(E_LIMITATION_EXCEEDED), "E_LIMITATION_EXCEEDED"},
        {new Short(E_UNAUTHORIZED_FORCED_MIGRATION), "E_UNAUTHORIZED_FORCED_MIGRATION"},
        {new Short(E_NICKNAME_OCCUPIED), "E_NICKNAME_OCCUPIED"},
        {new Short(E_EMAIL_OCCUPIED), "E_EMAIL_OCCUPIED"},
        {new Short(E_NICKNAME_PROFANITY), "E_NICKNAME_PROFANITY"},
        {new Short(E_LOCATION_SIMULATED), "E_LOCATION_SIMULATED"},
        {new Short(E_RANK_UNAVAILABLE), "E_RANK_UNAVAILABLE"},
        {new Short(E_REPAIR_REPORT_REJECTED), "E_REPAIR_REPORT_REJECTED"},
        {new Short(E_FACEBOOK_EMAIL_NOT_FOUND), "E_FACEBOOK_EMAIL_NOT_FOUND"},
        {new Short(E_SOLUTION_OUT_OF_BOUNDS), "E_SOLUTION_OUT_OF_BOUNDS"},
        {new Short(E_UNSUPPORTED_TRIP_KIND), "E_UNSUPPORTED_TRIP_KIND"},
        {new Short(E_MIGRATION_ERROR), "E_MIGRATION_ERROR"},
        {new Short(E_MIGRATION_EMPTY), "E_MIGRATION_EMPTY"},
        {new Short(E_EULA_NOT_ACCEPTED), "E_EULA_NOT_ACCEPTED"},
        {new Short(E_CANNOT_PURCHASE), "E_CANNOT_PURCHASE"},
        {new Short(E_SSO_FORCE), "E_SSO_FORCE"},
        {new Short(E_THROTTLING), "E_THROTTLING"},
        {new Short(E_REQUIRED_CONFIRMATION_EMAIL), "E_REQUIRED_CONFIRMATION_EMAIL"},
        {new Short(E_SESSION_DESTROYED), "E_SESSION_DESTROYED"},
        {new Short(E_NICKNAME_INVALID), "E_NICKNAME_INVALID"},
        {new Short(E_SHARE_POINT_SESSION_EXPIRED), "E_SHARE_POINT_SESSION_EXPIRED"},
        {new Short(E_CANNOT_FETCH_AREAS), "E_CANNOT_FETCH_AREAS"},
        {new Short(E_SSO_REGISTRATION_FORCE), "E_SSO_REGISTRATION_FORCE"},
        {new Short(E_SSO_REGISTRATION_TOKEN_INVALID), "E_SSO_REGISTRATION_TOKEN_INVALID"},
        {new Short(E_SSO_REGISTRATION_TOKEN_EXPIRED), "E_SSO_REGISTRATION_TOKEN_EXPIRED"},
        {new Short(E_SSO_REGISTRATION_TOKEN_SMS_SENDING_ERROR), "E_SSO_REGISTRATION_TOKEN_SMS_SENDING_ERROR"},
        {new Short(E_SSO_REGISTRATION_TOKEN_SMS_SENDING_STATUS_UNKNOWN), "E_SSO_REGISTRATION_TOKEN_SMS_SENDING_STATUS_UNKNOWN"},
        {E_CONSENT_REQUIRED, "E_CONSENT_REQUIRED"},
        {E_USER_HAS_ALREADY_VARIANT, "E_USER_HAS_ALREADY_VARIANT"},
        {E_MY_DRIVING_STYLE_BLOCKED, "E_MY_DRIVING_STYLE_BLOCKED"},
    };

    /** Hash mapa do wygodniejszego wyszukiwania. */
    private static final Hashtable idToStringTab = new Hashtable();

    /* wypelnienie tablicy */
    static {
        // Static initializers run in textual order, so this loop depends on idToString being
        // declared and filled above it. If it were placed earlier, the array would still be null
        // and loading the class would fail with an ExceptionInInitializerError. The table is
        // written only here, once, so every later read sees the same fixed set of entries.
        for (int i = 0; i < idToString.length; i++) {
            // Column 0 of each row is the boxed code used as the key and column 1 is the name. If
            // two rows ever carried the same code, put would replace the first name with the
            // second.
            idToStringTab.put(idToString[i][0], idToString[i][1]);
        }
    }

    /**
     * Metoda tworzy tekstowy opis danego bledu.
     * Jesli kod nie jest znany, zwraca napis "errId: " z numerem bledu.
     * 
     * @see ServerExceptionIdentifiers#idToString
     * @param id numer bledu - w postaci liczby dwubajtowej (short)
     * @return nazwa stalej bledu lub "errId: " z numerem bledu
     */
    public static String idToString(short id) {
        // The Hashtable keys are Short objects, so the primitive must be boxed before the lookup.
        // A Short key is matched by value through equals and hashCode, not by identity, so a
        // freshly created instance finds the stored one.
        Short idShort = new Short(id);
        // The containsKey check means a missing code never produces null. For example, id 5 is
        // present and yields "E_ACCESS_DENIED".
        if (idToStringTab.containsKey(idShort)) {
            // The cast cannot fail, because every value put into the table comes from column 1 of
            // the array, which holds only strings.
            return (String) idToStringTab.get(idShort);
        }
        // Any code without a row ends here, concatenated in decimal with its sign: id 7 gives
        // "errId: 7" and id -2 gives "errId: -2".
        return "errId: " + id;
    }

    /** Konstruktor ukryty. Stad nie powstana nam obiekty tej klasy. */
    private ServerExceptionIdentifiers() {
        // Ta klasa nie bedzie tworzona. Zawiera tylko statyczna definicje identyfiaktorow bledow.
    }
}
