package app.ordering;

import java.util.Comparator;

/**
 * A comparator that can be turned around (as Guava's Ordering). Subclasses give compare; kind is
 * the variant number the subclass passes (0 for a plain comparator wrapper).
 */
public abstract class UserLocation implements Comparator
{
	public final int kind;

	protected UserLocation(int kind)
	{
		this.kind = kind;
	}

	/** This order the other way round; reversing twice gives this ordering back. */
	public UserLocation reverse()
	{
		return new Reversed(this);
	}

	static final class Reversed extends UserLocation
	{
		final UserLocation forward;

		Reversed(UserLocation forward)
		{
			super(forward.kind);
			this.forward = forward;
		}

		@Override
		public int compare(Object obj, Object obj1)
		{
			return forward.compare(obj1, obj);
		}

		@Override
		public UserLocation reverse()
		{
			return forward;
		}

		@Override
		public boolean equals(Object obj)
		{
			return obj instanceof Reversed && forward.equals(((Reversed) obj).forward);
		}

		@Override
		public int hashCode()
		{
			return -forward.hashCode();
		}

		@Override
		public String toString()
		{
			return forward + ".reverse()";
		}
	}
}
