package app.crashreport;

/**
 * The fields of a crash report, in the order CrashData holds them. key is the parameter name the
 * field is sent under to the crash logger; CrashReportFields iterates the fields in this order.
 */
public enum CrashField {
    THREAD("thread"),
    MESSAGE("message"),
    STACKTRACE("stacktrace"),
    TIME("time"),
    REVISION("revision"),
    BRAND("brand"),
    DEV_BRAND("devBrand"),
    DEV_MODEL("devModel"),
    IDENTIFIER("identifier"),
    PLATFORM_INFO("platformInfo"),
    ANDROID_AUTO_VERSION("androidAutoVersion"),
    JOB_NAME("jobName"),
    LAST_LOG("lastLog"),
    IS_DIAGNOSTIC_REPORT("isDiagnosticReport"),
    COUNT("count");

    public final String key;

    CrashField(String key) {
        this.key = key;
    }
}
