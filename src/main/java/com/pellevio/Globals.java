/*
 * Collects shared constants used across the client: request and packet property keys, header and
 * parameter names, device-property keys and delimiters, brand and variant identifiers, trip,
 * priority and token type codes, and consent identifiers. The only behavior lives in
 * ServerBrandName, a closed set of brand objects that register themselves in a shared map when the
 * class initializes. valueOf and values read that map, and toString gives back the registered
 * string. Most groups are separated only by comment headings, so related values must be found by
 * prefix.
 */
package com.pellevio;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Fields of an interface are implicitly public static final, so any class that implements Globals
 * can use these names without qualification.
 */
public interface Globals {

	public static final String NO_GPS_FLAG = "_NO_GPS";

	public static final String PASSWORD_ATTRIBUTE = "X-Reg-Pass";
	public static final String USER_ID_ATTRIBUTE = "X-Reg-ID";
	public static final String SSO_TOKEN_PARAM_NAME = "token";
	public static final String SSO_DEVICE_PARAM_NAME = "dev";
	public static final String SSO_VERSION_PARAM_NAME = "version";
	public static final String SSO_USER_PARAM_NAME = "usr";
	public static final String SSO_MNC_PARAM_NAME = "mnc";
	/**
	 * Carries both the leading ampersand and the trailing equals sign, so the value is appended
	 * directly after it in a query string that already holds at least one parameter.
	 */
	public static final String USER_AGENT_PARAMETER = "&replace_user_agent=";


	public static final String SSO_STATUS = "sso_status";
	public static final String SSO_URL = "url";
	public static final String SSO_APK_URL = "apk_url";
	public static final String SSO_MESSAGE = "sso_message";
	public static final String SSO_USER_AGENT = "user_agent";
	public static final String SSO_FILTER = "sso";
	/**
	 * Built by concatenation at compile time, giving "sso_mnc"; renaming either part changes this
	 * key too.
	 */
	public static final String SSO_FILTER_MNC = SSO_FILTER + "_" + SSO_MNC_PARAM_NAME;

	public static final String NEW_SESSION_ID_HEADER = "X-new-session";

	/**
	 * Matches any string that contains the lowercase substring "plus" anywhere, case-sensitively;
	 * for example "naviplus" matches and "default" does not. Because the dot does not match line
	 * terminators, a value containing a newline before the substring would fail to match.
	 */
	public static final Pattern PLUS_CLIENT_BRANDS_PATTERN = Pattern.compile("^.*plus.*$");

	//protocol
	public static final int PROTOCOL_VERSION_J2xE = 23;
	
	//util tags
	public static final String REVISION_TIMESTAMP = "rev.time";
	public static final String ANDROID_PLATFORM_MARKER = "[android]";
	//configuration tags
	
	public static final String BACKGROUND_MAP_SMALL_NAME = "BACKGROUND-MAP-SMALL";
	public static final String BACKGROUND_MAP_LARGE_NAME = "BACKGROUND-MAP-LARGE";
	public static final String BACKGROUND_MAP_NED_NAME = "BACKGROUND-MAP-NED";
	public static final String BACKGROUND_MAP_NED_OLD_DROID_NAME = "BACKGROUND-MAP-NED_OLD_DROID";

	public static final String WELRIRA_VERSION = "welrira.version";
	public static final String DEVPROP_HEX_ID = "midlet.hexid";
	public static final String DEVPROP_MICROEDITION_PLATFORM = "microedition.platform";
	public static final String DEVPROP_MICROEDITION_CONFIGURATION = "microedition.configuration";
	public static final String DEVPROP_MICROEDITION_PROFILES = "microedition.profiles";
	public static final String DEVPROP_MICROEDITION_ENCODING = "microedition.encoding";
	public static final String DEVPROP_IMEI = "imei";
	public static final String DEVPROP_GPS_TYPE = "GPS_TYPE";
	public static final String DEVPROP_DEVICE_CODE = "DEVICE_CODE";
	public static final String DEVPROP_VERSION = "version";
	public static final String DEVPROP_MEMORY_FREE = "freeMemory";
	public static final String DEVPROP_MEMORY_TOTAL = "totalMemory";
	public static final String DEVPROP_DELIMITER = "|";
	public static final String DEVPROP_DELIMITER_SPACES = " | ";
	/**
	 * The pipe is escaped because String.split takes a regular expression, where a bare "|" is an
	 * empty alternation and would split between every character. With the escape,
	 * "a|b".split(DEVPROP_DELIMITER_SPLIT) yields "a" and "b".
	 */
	public static final String DEVPROP_DELIMITER_SPLIT = "\\" + DEVPROP_DELIMITER;
	public static final String DEVPROP_MOCK_LOCATIONS = "mock.locations";
	public static final String DEVPROP_ANDROID_ID = "android.id";
	public static final String DEVPROP_BRAND = "brand";
	public static final String DEVPROP_KEY_VALUE_DELIMITER = "=";

	public static final String CLIENT_BRAND_NAME_DEFAULT = "default";
	public static final String CLIENT_BRAND_NAME_GOOGLE_DEFAULT = "google-default";
	public static final String CLIENT_BRAND_NAME_ORANGE = "orange";
	public static final String CLIENT_BRAND_NAME_ERA = "era";
	public static final String CLIENT_BRAND_NAME_OI_PLAY = "oi-play";
	public static final String CLIENT_BRAND_NAME_TMOBILE_ASTERIX = "tmobile-asterix";
	public static final String CLIENT_BRAND_NAME_TMOBILE_NAVI = "tmobile-navi";
	public static final String CLIENT_BRAND_NAME_TMOBILE_SSO = "tmobile-sso";
	public static final String CLIENT_BRAND_NAME_NAVIPLUS = "naviplus";


	public static final String FIREBASE_DYNAMIC_LINK_RECOMMENDATION_TOKEN = "token";
	public static final String FIREBASE_DYNAMIC_LINK_RECOMMENDATION_ENDPOINT = "recommendation";
	/**
	 * Arrays.asList returns a fixed-size list, so add or remove on this shared constant throws
	 * UnsupportedOperationException, while set would still change the single entry for every
	 * reader.
	 */
	public static final List<String> CLIENT_BRANDS_COULD_BE_SOCIALIZED_WITOUT_NICKNAME = Arrays.asList("ios-default");

	public final static String APP_VARIANT_CB = "cb";
	public final static String APP_VARIANT_LINK4 = "link4";
	public final static String APP_VARIANT_LINK4_CASHBACK = "link4_cashback";
	public final static String APP_VARIANT_LINK4_CASHBACK_TRIAL = "link4_cashback_trial";
	public final static String APP_VARIANT_PZU_DRIVE = "pzu_drive_ne";
	public final static String APP_VARIANT_AUTO_SWIAT = "auto_swiat";

	public static final String SERVER_BRAND_NAME_BETA = "beta";
	public static final String SERVER_BRAND_NAME_BETA_STABLE = "beta-stable";
	public static final String SERVER_BRAND_NAME_DEFAULT = "default";
	public static final String SERVER_BRAND_NAME_CB = "cb";
	public static final String SERVER_BRAND_NAME_ORANGE = "orange";
	public static final String SERVER_BRAND_NAME_PLAY = "nx-play";
	public static final String SERVER_BRAND_NAME_PLUS = "plus";
	public static final String SERVER_BRAND_NAME_MARKETS = "markets";
	public static final String SERVER_BRAND_NAME_SAMSUNG_MARKET = "samsung-market";
	public static final String SERVER_BRAND_NAME_CENTRAL_EUROPE = "welrira-ce";

	/**
	 * Works like an enum. The private constructor means only the ten instances declared below can
	 * exist, each stored under its string, so comparing instances with == is equivalent to
	 * comparing names. The strings repeat the SERVER_BRAND_NAME_* constants as separate literals,
	 * so editing one does not update the other.
	 */
	class ServerBrandName {

		// must be initialized before the instances below, which register themselves in it
		private final static Hashtable brandNameMap = new Hashtable();

		public final static ServerBrandName BETA = new ServerBrandName("beta");
		public final static ServerBrandName BETA_STABLE = new ServerBrandName("beta-stable");

		public final static ServerBrandName DEFAULT = new ServerBrandName("default");
		public final static ServerBrandName CB = new ServerBrandName("cb");
		public final static ServerBrandName ORANGE = new ServerBrandName("orange");
		public final static ServerBrandName PLAY = new ServerBrandName("nx-play");
		public final static ServerBrandName PLUS = new ServerBrandName("plus");
		public final static ServerBrandName MARKETS = new ServerBrandName("markets");
		public final static ServerBrandName SAMSUNG_MARKET = new ServerBrandName("samsung-market");
		public final static ServerBrandName CENTRAL_EUROPE = new ServerBrandName("welrira-ce");

		private final String name;

		/**
		 * Registration happens inside the constructor. A second instance with an existing name
		 * would replace the earlier map entry, and values() would then return one fewer element.
		 */
		private ServerBrandName(String name) {
			this.name = name;
			brandNameMap.put(name, this);
		}

		/**
		 * Looks the name up in the registration map. For example, "nx-play" returns PLAY, while
		 * "play" throws IllegalArgumentException. A null argument makes Hashtable throw
		 * NullPointerException before the check can report it.
		 */
		public static ServerBrandName valueOf(String name) {
			if (!brandNameMap.containsKey(name))
				throw new IllegalArgumentException("Could not find server brand named: " + name);
			return (ServerBrandName) brandNameMap.get(name);
		}

		/**
		 * Sizes a fresh array to the map and fills it from the map's enumeration. The element
		 * order therefore follows Hashtable's internal order rather than declaration order. Each
		 * call builds a new array, so a caller modifying it does not affect later calls.
		 */
		public static ServerBrandName[] values() {
			ServerBrandName values[] = new ServerBrandName[brandNameMap.size()];
			int i = 0;
			for (Enumeration e = brandNameMap.elements(); e.hasMoreElements();)
				values[i++] = (ServerBrandName) e.nextElement();
			return values;
		}

		/**
		 * Returns the registered wire string, for example "nx-play" for PLAY, so the output can be
		 * passed back to valueOf.
		 */
		public String toString() {
			return name;
		}
	}

	//packet properties
	public static final String PACKET_PROP_CLIENT_VERSION = "client.version";
	public static final String PACKET_PROP_CLIENT_DEVICE_PROPERTIES = "client.deviceProperties";
	public static final String PACKET_PROP_CLIENT_LOCALE = "client.locale";
	public static final String PACKET_PROP_CLIENT_MODE_SIMPLE_REGISTRATION = "client.mode.simpleRegistration";
	/**
	 * An older key for the same setting; code reading this property may need to check both keys.
	 */
	public static final String PACKET_PROP_CLIENT_MODE_SIMPLE_REGISTRATION_OLD_KEY = "client.mode.simpleWapRegistration";

	/**
	 * Byte codes for the simple-registration setting, from 0 (disabled) to 3. Any value outside
	 * this range matches none of these constants.
	 */
	public static final byte PACKET_PROP_VALUE_CLIENT_MODE_SIMPLE_REGISTRATION_DISABLED = 0;
	public static final byte PACKET_PROP_VALUE_CLIENT_MODE_SIMPLE_REGISTRATION_MSISDN = 1;
	public static final byte PACKET_PROP_VALUE_CLIENT_MODE_SIMPLE_REGISTRATION_IMEI = 2;
	public static final byte PACKET_PROP_VALUE_CLIENT_MODE_SIMPLE_REGISTRATION_LIVE_ID = 3;
	public static final String PACKET_PROP_HTTP_HEADERS = "http.headers";
	public static final String PACKET_PROP_HTTP_PARAMETERS = "http.parameters";
	public static final String PACKET_PROP_PACKAGES_NO_ORDERED_PACKAGES = "packages.noOrderedPackages";
	/**
	 * Concatenated at compile time to "packages.noOrderedPackagesTitle".
	 */
	public static final String PACKET_PROP_PACKAGES_NO_ORDERED_PACKAGES_TITLE = PACKET_PROP_PACKAGES_NO_ORDERED_PACKAGES + "Title";
	public static final String PACKET_PROP_PACKAGES_ONLINE_SHOPPING_URL = "packages.online.shopping.url";

	public static final String PACKET_PROP_SSO_TOKEN = "sso.token";
	public static final String PACKET_PROP_CBRADIO_TRIP_DATA = "cbradio.trip.data";
	public static final String PACKET_PROP_CBRADIO_AREA_DATA = "cbradio.area.data";
	public static final String PACKET_PROP_TRAFFIC_COLOR = "traffic.color";
	public static final String PACKET_PROP_TRAFFIC_LEVEL = "traffic.level";
	public static final String PACKET_PROP_EMAIL = "user.email";
	public static final String PACKET_PROP_EMAILS = "eme";
	public static final String PACKET_PROP_ORDERED_PACKAGES_FROM_V70 = "ppf63";
	public static final String PACKET_PROP_MARKET_NOTIFICATION_DATA_JSON = "market.json";
	public static final String JAD_HEX_ID = "Midlet-Hexid";
	public static final String JAD_NOTIFY_INSTALL = "MIDlet-Install-Notify";
	public static final String JAD_NOTIFY_DELETE = "MIDlet-Delete-Notify";
	public static final String RECALCULATE_TRIP = "trip.recalc";
	
	//common constants
	
	public static final int DEFAULT_TRIP_TYPE = 0;	
	public static final int QUICK_TRIP_TYPE = 0;	
	public static final int SHORT_TRIP_TYPE = 1;
	
	public static final int NOT_SET_ID = -1;
	
	/**
	 * Five ascending levels spread across the signed byte range: -128, -64, 0, 63 and 127.
	 * Comparing two priorities numerically therefore orders them from lowest to highest.
	 */
	public static final byte DISPLAY_PRIORITY_LOWEST = Byte.MIN_VALUE;
	public static final byte DISPLAY_PRIORITY_LOW = -64;
	public static final byte DISPLAY_PRIORITY_NORMAL = 0;
	public static final byte DISPLAY_PRIORITY_HIGH = 63;
	public static final byte DISPLAY_PRIORITY_HIGHEST = Byte.MAX_VALUE;

	public static final int MAX_WAYPOINTS = 20;
	public static final int MAX_DISTANCE_TO_TRIP = 100;

	public static final int DETAILS_TYPE_RECEIVED_THANKS = 0x01;
	
	//token types
	public static final int POI_TOKEN_TYPE = 1;
	public static final int SHARE_LOCATION_TOKEN_TYPE = 2;

	public static final byte GENERAL_TRIP_TYPE_NO_TYPE = 0;
	public static final byte GENERAL_TRIP_TYPE_BY_CAR = 1;
	public static final byte GENERAL_TRIP_TYPE_WALKING = 2;
	public static final byte GENERAL_TRIP_TYPE_PUBLIC_TRANSPORT = 3;
	public static final byte GENERAL_TRIP_TYPE_BIKE = 4;


	/**
	 * These codes use a different numbering from the GENERAL_TRIP_TYPE_* values: walking is 9 here
	 * but 2 there. Mixing the two sets would silently select the wrong mode.
	 */
	public static final byte TRIP_TYPE_WALKING = 9;
	public static final byte TRIP_TYPE_PUBLIC_TRANSPORT = 11;

	/**
	 * Resolves to 1, the by-car code.
	 */
	public static final byte DEFAULT_GENERAL_TRIP_TYPE = GENERAL_TRIP_TYPE_BY_CAR;

	public final static String MARKETING_CONSENT_ID = "marketing";
	public final static String LIVE_LOCALIZATION_CONSENT_ID = "live_localization";
	public final static String OKAPI_CONSENT_ID = "okapi";
	public final static String MY_CT_CONSENT_ID = "my_ct";
	public final static String MY_DRIVING_STYLE_CONSENT_ID = "my_driving_style";
	public final static String MY_CT_WITH_MY_DRIVING_STYLE_CONSENT_ID = "my_ct_with_my_driving_style";

}
