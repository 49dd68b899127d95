package model;

/** The map card in its interactive form, whose body the card's content lambda composes. */
public final class MapCardInteractive implements MapCardContent {
}
