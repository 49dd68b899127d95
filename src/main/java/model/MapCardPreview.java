package model;

/** The map card in its preview form, whose body the card's preview lambda composes. */
public final class MapCardPreview implements MapCardContent {
}
