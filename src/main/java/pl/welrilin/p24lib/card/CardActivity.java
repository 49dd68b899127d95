/*
 * Shows a card registration page in a WebView, fills its card form from data passed in the Intent,
 * and finishes with a result the page sends back. createIntent puts a CardRequest's URL and card
 * data into extras; onCreate loads that URL with a CardJsBridge for page callbacks and this
 * activity as the page-load listener. When the starting page has loaded, onPageLoaded builds
 * JavaScript that sets the card fields and runs it in the view.
 */
package pl.welrilin.p24lib.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.Locale;

import localization.Messages;
import payment.gateway.Internal;
import payment.gateway.SdkConstants;
import text.StringUtils;
import util.HashUtil;

import pl.welrilin.p24lib.web.PageLoadListener;
import pl.welrilin.p24lib.web.WebActivity;

@Internal
public class CardActivity extends WebActivity implements PageLoadListener {
	private static final String URL_EXTRA = "url";
	private static final String CARD_DATA_EXTRA = "card_data";

	/**
	 * getUrl and getCardData read these extras, so the activity must be started with this Intent;
	 * card data is null for a request made without a card.
	 */
	public static Intent createIntent(Context context, CardRequest request) {
		Intent i = new Intent(context, CardActivity.class);
		i.putExtra(URL_EXTRA, request.getUrl());
		i.putExtra(CARD_DATA_EXTRA, request.getCardData());
		return i;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(Messages.CARD_ACTION_BAR_TEXT);
		loadUrlWithClient(getUrl(), new CardJsBridge(this), this);
	}

	@Override
	public final String getScreenTitle() {
		return Messages.CARD_SCREEN_TITLE;
	}

	private String getUrl() {
		return getIntent().getExtras().getString(URL_EXTRA);
	}

	/**
	 * Null when the request carried no card, which turns form filling off.
	 */
	private CardData getCardData() {
		return (CardData) getIntent().getExtras().getSerializable(CARD_DATA_EXTRA);
	}

	// Fills the card form of the loaded page with the passed card data
	@Override
	public final void onPageLoaded(WebView view) {
		CardData data = getCardData();
		// Only the starting URL itself is filled, so pages reached later, e.g. after a redirect,
		// are left as they are.
		if (getUrl().equals(view.getUrl()) && data != null) {

			String cardNumber = escapeJsString(data.getCardNumber());
			String cardNumberJavaScript = HashUtil.concat("document.getElementsByName(\"cardNumber\")[0].value = \"", cardNumber,
					"\";");
			// The month is used as an option index, so month 3 selects index 3 of the cardMM list.
			String expiryMonthJavaScript = String.format("document.getElementById(\"cardMM\").options.selectedIndex = %d;",
					data.getExpiryMonth());
			String expiryYearJavaScript = String.format("document.getElementById(\"cardYY\").value = %d;", data.getExpiryYear());
			String cvvJavaScript = HashUtil.concat("document.getElementsByName(\"cardCVV\")[0].value = \"", escapeJsString(data.getCvv()),
					"\";");

			String script = SdkConstants.INSERT_JS_CONTENT_FORMAT_JS_2.toString();
			String fullJavaScript = StringUtils.join(cardNumberJavaScript, expiryMonthJavaScript,
					expiryYearJavaScript, cvvJavaScript);
			// The four statements fill the template's placeholder, and loadUrl runs the result
			// inside the page.
			String finalScript = String.format(script, fullJavaScript);
			view.loadUrl(finalScript);
		}
	}

	// Encodes a value for use inside a double-quoted JavaScript string literal
	private static String escapeJsString(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length() * 6);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == ' ') {
				sb.append(c);
			} else {
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	@Override
	public final void onBackPressed() {
		// Back steps through the WebView history first and leaves the activity only when there is
		// none.
		if (canWebViewGoBack()) {
			goBackInWebView();
		} else {
			super.onBackPressed();
		}
	}

}
