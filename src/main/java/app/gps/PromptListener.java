/*
 * Receives prompts; upToDate is true after a successful fetch and false after a failed one.
 */
package app.gps;

import com.welrira.net.protocol.objects.TryOrBuyPrompt;

public interface PromptListener {
	void onPrompt(TryOrBuyPrompt prompt, boolean upToDate);
}
