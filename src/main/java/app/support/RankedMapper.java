/*
 * Base for ranking: a subclass scores each item against a Query, converts kept items, and breaks
 * score ties as the Comparator. rankAndMap keeps items scoring zero or more, sorts them by
 * ascending score and then by compare, and returns the converted items in that order.
 */
package app.support;

import search2.Query;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

abstract public class RankedMapper implements Comparator {

	final public ArrayList rankAndMap(List items, Query reference) {
		ArrayList scoredItems = new ArrayList();

		for (Object item : items) {
			int score = score(reference, item);

			// Negative scores exclude an item; zero keeps it. Scores 3, -1 and 1 give two items,
			// with the score-1 item first.
			if (score >= 0) {
				scoredItems.add(new ScoredItem(this, item, score));
			}
		}

		// Collections.sort is stable, so items that are equal by both score and compare keep their
		// input order.
		Collections.sort(scoredItems);

		ArrayList rankedItems = new ArrayList(scoredItems.size());
		for (ScoredItem scoredItem : (ArrayList<ScoredItem>) scoredItems) {
			rankedItems.add(convert(scoredItem.item));
		}

		return rankedItems;
	}

	abstract public Object convert(Object item);

	abstract public int score(Query reference, Object item);

}
