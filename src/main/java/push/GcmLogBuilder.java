/*
 * Collects a push-message log: free-text notes joined in a StringBuilder, three status flags and
 * two optional ids. appendMessage grows the text. Equality, hashing and toString use the builder's
 * current text, so all three follow later appends.
 */
package push;

import java.util.Objects;

public final class GcmLogBuilder {

	public final StringBuilder messageBuilder;
	public boolean			shown;
	public boolean			used;
	public boolean			cancelled;
	public Long				id;
	public Long				answerId;

	public GcmLogBuilder() {
		messageBuilder = new StringBuilder();
	}

	/**
	 * Stores the given StringBuilder itself, so later appends here also change the caller's
	 * builder.
	 */
	public GcmLogBuilder(final StringBuilder messageBuilder, final boolean shown, final boolean used, final boolean cancelled, final Long id, final Long answerId) {
		this.messageBuilder = messageBuilder;
		this.shown = shown;
		this.used = used;
		this.cancelled = cancelled;
		this.id = id;
		this.answerId = answerId;
	}

	/**
	 * Puts "; " between notes, never before the first one. For example, appending "a" to empty
	 * text gives "a", and appending "b" then gives "a; b".
	 */
	public final void appendMessage(final String message) {
		final StringBuilder sb = this.messageBuilder;
		if (sb.length() > 0) {
			sb.append("; ");
		}
		sb.append(message);
	}

	@Override
	public boolean equals(final Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj != null) {
			final Class<?> clazz = obj.getClass();

			// Requires the exact class, so any other type, or null, compares unequal.
			if (GcmLogBuilder.class == clazz) {

				final GcmLogBuilder gcmLogBuilder = (GcmLogBuilder)obj;

				// Builders are compared by their text, because StringBuilder does not override
				// equals.
				return (this.shown == gcmLogBuilder.shown
								&& this.used == gcmLogBuilder.used
								&& this.cancelled == gcmLogBuilder.cancelled
								&& Objects.equals(this.messageBuilder.toString(), gcmLogBuilder.messageBuilder.toString())
								&& Objects.equals(this.id, gcmLogBuilder.id)
								&& Objects.equals(this.answerId, gcmLogBuilder.answerId));
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the text hash, each flag as 1 or 0, and each id's hash or 0 when null, multiplying
		// by 29 at each step. The result changes whenever appendMessage adds text.
		return 29 * (29 * (29 * (29 * (29 * this.messageBuilder.toString().hashCode() + (this.shown ? 1 : 0)) + (this.used ? 1 : 0)) + (this.cancelled ? 1 : 0)) + (this.id != null ? this.id.hashCode() : 0)) + (this.answerId != null ? this.answerId.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "GcmLogBuilder{messageBuilder=" + this.messageBuilder.toString() + ", shown=" + this.shown + ", used=" + this.used + ", cancelled=" + this.cancelled + ", id=" + this.id + ", answerId=" + this.answerId + '}';
	}
}
