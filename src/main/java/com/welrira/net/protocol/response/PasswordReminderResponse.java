package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Answer to a password reminder request.
 */
public class PasswordReminderResponse extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 131139;

	public PasswordReminderResponse() {
		super(TYPE);
	}
}
