/*
 * Immutable outcome of card registration built only through its two factories: success holds a
 * token with error false and a null message, failure holds a message with error true and a null
 * token, so isError tells which getter has a value.
 */
package pl.welrilin.p24lib.card;

import java.io.Serializable;

import payment.gateway.Internal;

@Internal
public class CardResult implements Serializable {
	private final String cardToken;
	private final boolean error;
	private final String errorMessage;

	public static CardResult failure(String errorMessage) {
		return new CardResult(null, true, errorMessage);
	}

	public static CardResult success(String cardToken) {
		return new CardResult(cardToken, false, null);
	}

	private CardResult(String cardToken, boolean error, String errorMessage) {
		super();
		this.cardToken = cardToken;
		this.error = error;
		this.errorMessage = errorMessage;
	}

	public final String getCardToken() {
		return cardToken;
	}

	public final String getErrorMessage() {
		return errorMessage;
	}

	public final boolean isError() {
		return error;
	}

}
