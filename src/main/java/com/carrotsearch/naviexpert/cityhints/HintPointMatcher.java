/*
 * Adapts a location matcher to hint points by comparing and matching their locations, and hands
 * each point back unchanged as a hint.
 */
package com.carrotsearch.naviexpert.cityhints;

import common.AbstractMatcher;

import com.pellevio.util.Matcher;

import matching.LocationMatcher;

class HintPointMatcher extends AbstractMatcher <HintPoint,IHint> {
    private final LocationMatcher matcher = new LocationMatcher();

    @Override
    public IHint transform(final HintPoint object) {
        return object;
    }

    @Override
    public int compare(final HintPoint o1, final HintPoint o2) {
        return matcher.compare(o1.getLocation(), o2.getLocation());
    }

    @Override
    public int match(final Matcher matcher, final HintPoint object) {
        // The parameter shadows the field, so the field is reached through this.
        return this.matcher.match(matcher, object.getLocation());
    }
}
