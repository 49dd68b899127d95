/*
 * Exposes only prefix probing, which Hints implements and hands to hint generators.
 */
package com.carrotsearch.naviexpert.cityhints;

public interface HintsContainer
{
    public boolean containsPrefix(String part);
}
