package app.hints;

import app.model.Place;
import app.model.PostalAddress;

/**
 * A selected map point as shown in its place details card, handed on when the user edits or
 * removes the point as a POI: the card's texts, the postal address (when known) and the place.
 */
public final class Poi {
    public final String title;
    public final String subtitle;
    public final String name;
    public final String description;
    public final String url;
    public final PostalAddress address;
    public final Place place;

    public Poi(String title, String subtitle, String name, String description, String url, PostalAddress address, Place place) {
        this.title = title;
        this.subtitle = subtitle;
        this.name = name;
        this.description = description;
        this.url = url;
        this.address = address;
        this.place = place;
    }

}
