/*
 * Single-method callback that receives an android.net.Uri.
 */
package app.uri;

import android.net.Uri;

public interface UriCallback
{
	void onUri(Uri uri);
}
