/*
 * Chain step whose compare methods turn the sign of a comparison into LESS, GREATER or UNDECIDED.
 */
package app.ordering;

import java.util.Comparator;

public final class ComparisonChain extends ChainStep
{
	public static ChainStep forSign(int i)
	{
		if (i < 0)
		{
			return ChainStep.LESS;
		}
		if (i > 0)
		{
			return ChainStep.GREATER;
		} else
		{
			return ChainStep.UNDECIDED;
		}
	}

	@Override
	public final ChainStep compareInt(int i, int j)
	{
		return forSign(Integer.compare(i, j));
	}

	@Override
	public final ChainStep compareWith(Object obj, Object obj1, Comparator comparator)
	{
		return forSign(comparator.compare(obj, obj1));
	}

	@Override
	public final ChainStep compareBoolean(boolean flag, boolean flag1)
	{
		return forSign(Boolean.compare(flag, flag1));
	}

	@Override
	public final ChainStep compareBooleanReversed(boolean flag, boolean flag1)
	{
		// The arguments are swapped, so true orders before false: (true, false) gives LESS.
		return forSign(Boolean.compare(flag1, flag));
	}

	@Override
	public final int getResult()
	{
		// This step yields 0, an equal result.
		return 0;
	}

}
