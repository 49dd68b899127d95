package marketing;

import app.domain.AppDomain;

/** A screen of the marketing tour: the app domain its screen time is tracked under. */
public interface MarketingLifecycle {
    AppDomain getDomain();
}
