package payment.gateway;

/**
 * Stand-in for the constants of the Przelewy24 (P24) payment SDK, a payment gateway that is not
 * part of this build. The SDK kept its server addresses, request keys and script snippets encoded;
 * this stand-in holds none of them. Each constant reads its value from the system property
 * {@code payment.gateway.<NAME>} (for example a payment server stand-in on 127.0.0.1) and is empty
 * while that property is unset, so no payment can be made against a real gateway.
 */
public enum SdkConstants {
    ALGORITHM_1,
    BANKS_FILE_NAME,
    BANKS_FILE_VERSION,
    BANKS_FILE_ZIP,
    BANK_DIR_NAME,
    BANK_PACKAGE_URL,
    BANK_PARAM_1,
    BANK_PARAM_2,
    BANK_PARAM_3,
    BANK_PARAM_7,
    BANK_PARAM_8,
    COMMON_JS_FILE_NAME,
    CREDENTIALS_ACTION_KEY,
    DEFAULT_SANDBOX_URL,
    DEFAULT_SSL_URL,
    EXTENDED_PAYMENT_ENDPOINT,
    FEATURE_CONFIG_FILE_NAME,
    FORMAT_1,
    GP_GATEWAY,
    GP_MERCHANT_ID_KEY,
    GP_RPC_URL,
    GP_RPC_URL_SANDBOX,
    GP_TRN_TOKEN,
    HTTPS,
    INSERT_CSS_CONTENT_FORMAT_JS,
    INSERT_JS_CONTENT_FORMAT_JS,
    INSERT_JS_CONTENT_FORMAT_JS_2,
    JS_INTERFACE_PREFIX,
    MIN_CHROME_VERSION,
    MOBILE_STYLES_KEY,
    P24_BANK_DIR,
    P24_LIB_PREFERENCES,
    RPC_INIT_ACTION,
    RPC_INIT_ACTION_1,
    RPC_INIT_ACTION_2,
    RPC_INIT_ACTION_3,
    RPC_INIT_ACTION_4,
    RPC_INIT_ACTION_5,
    RPC_INIT_ACTION_6,
    RPC_INIT_PARAM_1,
    RPC_INIT_PARAM_2,
    RPC_INIT_RESPONSE,
    SET_INTERFACE_NAME_FORMAT_JS,
    SMS_ACTION_ASK_FOR_PERMISSION_KEY,
    SMS_ACTION_KEY,
    USER_AGENT_FILE_NAME;

    /** The configured value of this constant, or an empty string when none is set. */
    @Override
    public String toString() {
        return System.getProperty("payment.gateway." + name(), "");
    }
}
