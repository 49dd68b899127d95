package app.ordering;

import java.util.Comparator;

/**
 * A step of a comparison chain (as Guava's ComparisonChain): while undecided, each compare call
 * decides the chain by its sign; once LESS or GREATER, later calls are skipped and getResult gives
 * -1 or 1. Start a chain with {@link #INSTANCE}.
 */
public abstract class ChainStep
{
	/** The undecided chain; every comparison still counts. */
	public static final ChainStep INSTANCE = new ComparisonChain();
	public static final ChainStep UNDECIDED = INSTANCE;
	public static final ChainStep LESS = new Decided(-1);
	public static final ChainStep GREATER = new Decided(1);

	public abstract ChainStep compareInt(int i, int j);

	public abstract ChainStep compareWith(Object obj, Object obj1, Comparator comparator);

	public abstract ChainStep compareBoolean(boolean flag, boolean flag1);

	public abstract ChainStep compareBooleanReversed(boolean flag, boolean flag1);

	public abstract int getResult();

	/** Compares two values with the comparator; the same as {@link #compareWith}. */
	public final ChainStep then(Object obj, Object obj1, Comparator comparator)
	{
		return compareWith(obj, obj1, comparator);
	}

	/** A chain whose outcome is fixed; further comparisons are not evaluated. */
	static final class Decided extends ChainStep
	{
		final int result;

		Decided(int result)
		{
			this.result = result;
		}

		@Override
		public ChainStep compareInt(int i, int j)
		{
			return this;
		}

		@Override
		public ChainStep compareWith(Object obj, Object obj1, Comparator comparator)
		{
			return this;
		}

		@Override
		public ChainStep compareBoolean(boolean flag, boolean flag1)
		{
			return this;
		}

		@Override
		public ChainStep compareBooleanReversed(boolean flag, boolean flag1)
		{
			return this;
		}

		@Override
		public int getResult()
		{
			return result;
		}
	}
}
