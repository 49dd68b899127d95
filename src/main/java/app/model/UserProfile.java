/*
 * Converts account profile data to and from a data chunk and compares it field by field. Sex is an
 * int code, 0 for none, 1 for M and 2 for F, mapped to and from the letters in the chunk. Equality
 * lets blank strings match null, through equalsIgnoreBlank.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class UserProfile implements DataChunkable {
	public final String nickname;
	public final String oldPassword;
	public final String password;
	public final String email;
	public final int sex;
	public final String city;
	public final String phone;
	public final boolean personalConsent;
	public final boolean marketingConsent;
	public final Boolean emptyPassword;
	public final String personalDataFormUri;

	public UserProfile(String nickname, String email) {
		// Leaves every other field null, 0 or false.
		this(nickname, null, null, email, 0, null, null, false, false, null, null);
	}

	/**
	 * Treats null and blank strings as equal.
	 */
	public static boolean equalsIgnoreBlank(String s1, String s2) {
		// Non-null strings must be exactly equal, so "" and " " do not match, while null matches
		// "", " " or another null. For example, (null, "  ") is true and ("a", "a ") is false.
		return (s1 != null && s2 != null && s1.equals(s2))
				|| (s1 == null && s2 != null && s2.trim().length() == 0)
				|| (s2 == null && s1 != null && s1.trim().length() == 0)
				|| (s1 == null && s2 == null);
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof UserProfile))
			return false;

		final UserProfile other = (UserProfile) o;
		// Uses non-short-circuit &= so every field is checked. A null field here demands null on
		// the other side, whereas a blank field here also accepts null there, because
		// equalsIgnoreBlank handles that case.
		boolean isEqual = personalConsent == other.personalConsent && marketingConsent == other.marketingConsent;

		if (nickname != null)
			isEqual &= equalsIgnoreBlank(nickname, other.nickname);
		else
			isEqual &= other.nickname == null;

		if (oldPassword != null)
			isEqual &= equalsIgnoreBlank(oldPassword, other.oldPassword);
		else
			isEqual &= other.oldPassword == null;

		if (password != null)
			isEqual &= equalsIgnoreBlank(password, other.password);
		else
			isEqual &= other.password == null;

		if (email != null)
			isEqual &= equalsIgnoreBlank(email, other.email);
		else
			isEqual &= other.email == null;

		isEqual &= sex == other.sex;

		if (city != null)
			isEqual &= equalsIgnoreBlank(city, other.city);
		else
			isEqual &= other.city == null;

		if (phone != null)
			isEqual &= equalsIgnoreBlank(phone, other.phone);
		else
			isEqual &= other.phone == null;

		if (personalDataFormUri != null)
			isEqual &= equalsIgnoreBlank(personalDataFormUri, other.personalDataFormUri);
		else
			isEqual &= other.personalDataFormUri == null;

		if (emptyPassword != null)
			isEqual &= emptyPassword.equals(other.emptyPassword);
		else
			isEqual &= other.emptyPassword == null;

		return isEqual;
	}

	public DataChunk toDataChunk() {
		final DataChunk dc = new DataChunk();

		dc.put(nickname, "nickname");
		dc.put(oldPassword, "old.password");
		dc.put(password, "password");
		dc.put(email, "email");

		// Code 0 omits the "sex" key, and 1 and 2 become "M" and "F". Any other value reaches
		// throw null, which raises a NullPointerException.
		if (sex != 0)
			switch (sex) {
				case 1:
					dc.put("M", "sex");
					break;
				case 2:
					dc.put("F", "sex");
					break;
				default:
					throw null;
			}

		dc.put(city, "city");
		dc.put(phone, "phone");
		dc.putBoolean("personal.consent", personalConsent);
		dc.putBoolean("mktg.consent", marketingConsent);
		dc.put(emptyPassword, "empty.password");
		dc.put(personalDataFormUri, "personal.data.form.uri");

		return dc;
	}

	/**
	 * Does no validation: a sex value outside 0 to 2 is accepted here and only fails later in
	 * toDataChunk.
	 */
	public UserProfile(String nickname, String oldPassword, String password, String email, int sex,
			String city, String phone, boolean personalConsent, boolean marketingConsent, Boolean emptyPassword,
			String personalDataFormUri) {
		this.nickname = nickname;
		this.oldPassword = oldPassword;
		this.password = password;
		this.email = email;
		this.sex = sex;
		this.city = city;
		this.phone = phone;
		this.personalConsent = personalConsent;
		this.marketingConsent = marketingConsent;
		this.emptyPassword = emptyPassword;
		this.personalDataFormUri = personalDataFormUri;
	}

	public UserProfile(DataChunk dc) {
		nickname = (String) dc.values.get("nickname");
		oldPassword = (String) dc.values.get("old.password");
		password = (String) dc.values.get("password");
		email = (String) dc.values.get("email");
		// Reverses the letter mapping: a missing key gives 0, and an unknown letter throws a
		// RuntimeException naming it.
		final String sexCode = (String) dc.values.get("sex");
		if (sexCode != null) {
			if ("M".equals(sexCode))
				sex = 1;
			else if ("F".equals(sexCode))
				sex = 2;
			else
				throw new RuntimeException("Sex with code " + sexCode + " not present.");
		} else
			sex = 0;
		city = (String) dc.values.get("city");
		phone = (String) dc.values.get("phone");
		// Both consent keys are required; a missing one makes the Boolean unboxing throw
		// NullPointerException.
		personalConsent = (Boolean) dc.values.get("personal.consent");
		marketingConsent = (Boolean) dc.values.get("mktg.consent");
		// emptyPassword stays boxed so that an absent key is kept as null.
		emptyPassword = (Boolean) dc.values.get("empty.password");
		personalDataFormUri = (String) dc.values.get("personal.data.form.uri");
	}
}
