/*
 * Install-referrer callback type; DeepLinkNavigator expects an InstallReferrerHandler behind it.
 */
package app.deeplink;

import com.android.installreferrer.api.InstallReferrerStateListener;

public interface InstallReferrerListener extends InstallReferrerStateListener {
}
