/*
 * Declares one test for whether the first object ranks at or below the second.
 */
package com.pellevio.util;

public interface Comparator {

    boolean compareLessThanOrEqual(Object o1, Object o2);
}
