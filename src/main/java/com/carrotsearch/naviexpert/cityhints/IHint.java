/*
 * Common view of automaton entries and located points; entries return null from getHintPoint,
 * while points return themselves.
 */
package com.carrotsearch.naviexpert.cityhints;

public interface IHint {
    HintPoint   getHintPoint();

    String      getName();

    String      toString();
}
