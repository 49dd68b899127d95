/*
 * Pairs the card page URL with optional CardData in a serializable, immutable object;
 * createWithoutCard stores null card data, so CardActivity loads the page without filling the
 * form.
 */
package pl.welrilin.p24lib.card;

import java.io.Serializable;

import payment.gateway.Internal;

@Internal
public class CardRequest implements Serializable {
	private final String url;
	
	private final CardData cardData;
	
	public static CardRequest createWithoutCard(String url) {
		return new CardRequest(url, null);
	}
	
	public static CardRequest create(String url, CardData cardData) {
		return new CardRequest(url, cardData);
	}

	private CardRequest(String url, CardData cardData) {
		super();
		this.url = url;
		this.cardData = cardData;
	}

	public final CardData getCardData() {
		return cardData;
	}

	public final String getUrl() {
		return url;
	}

}
