/*
 * Serializable holder for a card number, expiry month and year, and CVV, so the values can travel
 * as an Intent extra to CardActivity, which reads them when filling the page's card form.
 */
package pl.welrilin.p24lib.card;

import java.io.Serializable;

import payment.gateway.Internal;

@Internal
public class CardData implements Serializable {
	private String cardNumber;
	
	private int expiryMonth;
	
	private int expiryYear;
	
	private String cvv;
	
	public CardData(String cardNumber, int expiryMonth, int expiryYear, String cvv) {
		super();
		this.cardNumber = cardNumber;
		this.expiryMonth = expiryMonth;
		this.expiryYear = expiryYear;
		this.cvv = cvv;
	}

	public final String getCvv() {
		return cvv;
	}
	
	public final int getExpiryMonth() {
		return expiryMonth;
	}
	
	public final int getExpiryYear() {
		return expiryYear;
	}
	
	public final String getCardNumber() {
		return cardNumber;
	}

}
