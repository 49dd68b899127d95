package places;

/** The contact part of a place's details, with the place's extra data (prices). */
public final class ContactDetails {
    public final PlaceData placeData;

    public ContactDetails(PlaceData placeData) {
        this.placeData = placeData;
    }
}
