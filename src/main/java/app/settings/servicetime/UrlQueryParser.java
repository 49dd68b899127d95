/*
 * Turns a URL's query string into a Bundle of string values, one entry per parameter name. Parse
 * failures are logged and return whatever was collected so far, possibly an empty Bundle; a
 * NullPointerException is also published as a crash event on the given service, which must be an
 * EventBus or the cast throws.
 */
package app.settings.servicetime;

import android.net.Uri;
import android.os.Bundle;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.CrashEvent;

public abstract class UrlQueryParser {

    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(UrlQueryParser.class);

    public static Bundle parseQueryParams(String str, ApiService events) {
        org.slf4j.Logger log = logger;
        Bundle bundle = new Bundle();
        try {
            for (String key : Uri.parse(str).getQueryParameterNames()) {
                // getQueryParameter returns the first value, so for ?a=1&a=2 the bundle gets a=1.
                bundle.putString(key, Uri.parse(str).getQueryParameter(key));
            }
        } catch (UnsupportedOperationException e) {
            log.error("Error constructing URI " + str, e);
        } catch (NullPointerException e10) {
            log.error("Exception during parse url: " + str, e10);
            CrashEvent crashEvent = new CrashEvent(LogCategory.SYSTEM, "Exception during parse url: " + str, null, e10);
            ((EventBus) events).publish(crashEvent);
        }
        return bundle;
    }
}
