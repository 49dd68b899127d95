package app.uri;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Resolves an incoming link (Firebase dynamic link or plain deep link) and passes the target
 * Uri on to the callback. Returns false when the link is not one this handler takes.
 */
public interface LinkHandler
{
	boolean handleDynamicLink(Uri uri, Intent intent, Activity activity, UriCallback callback);
}
