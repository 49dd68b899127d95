/*
 * Adapts a SortComparator into this ordering type, with compare, equals, hashCode and toString all
 * delegated to the wrapped comparator.
 */
package app.ordering;

import app.mediacache.SortComparator;

import java.io.Serializable;

public final class ComparatorOrdering extends UserLocation implements Serializable
{
	private static final long serialVersionUID = 0;
	public final SortComparator comparator;

	public ComparatorOrdering(SortComparator comparator)
	{
		super(0);
		this.comparator = comparator;
	}

	@Override
	public final int compare(Object obj, Object obj1)
	{
		return comparator.compare(obj, obj1);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof ComparatorOrdering)
		{
			obj = (ComparatorOrdering)obj;
			// Two orderings are equal when their comparators are equal, which keeps equals
			// consistent with hashCode below.
			return comparator.equals( ((ComparatorOrdering) (obj)).comparator);
		} else
		{
			return false;
		}
	}

	@Override
	public final int hashCode()
	{
		return comparator.hashCode();
	}

	@Override
	public final String toString()
	{
		return comparator.toString();
	}
}
