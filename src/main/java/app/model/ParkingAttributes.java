/*
 * Holds descriptive attributes of one parking place: type, security and payment ids, prices,
 * opening hours, operator contact, capacity, size limits and restriction flags. Every field is a
 * boxed or reference type, read by a direct cast from its snake_case key, so any key missing from
 * the chunk leaves its field null. toDataChunk writes the same nineteen keys back, and toString
 * lists all nineteen fields. Adding a field therefore means touching the constructor, the field
 * list, toDataChunk and toString together.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import debug.DebugFormat;
import java.util.TreeMap;

public final class ParkingAttributes implements DataChunkable {

    /**
     * A value stored with a different type than expected is not converted. For example, a Long
     * under "places" throws ClassCastException on the Integer cast.
     */
    public ParkingAttributes(DataChunk chunk) {
        TreeMap map = chunk.map;
        // The three ids stay as raw Integer codes; this class does no lookup on them.
        this.securityLevelId = (Integer)map.get("security_level_id");
        this.paymentTypeId = (Integer)map.get("payment_type_id");
        this.parkingTypeId = (Integer)map.get("parking_type_id");
        // Prices, hours, operator, email and comments are kept as the exact text received.
        this.primaryPrice = (String)map.get("primary_price");
        this.priceDetails = (String)map.get("price_details");
        this.openingHours = (String)map.get("opening_hours");
        this.operator = (String)map.get("operator");
        this.email = (String)map.get("email");
        this.comments = (String)map.get("comments");
        // The flags are Boolean rather than boolean, so an absent value stays null and distinct
        // from false.
        this.payable = (Boolean)map.get("payable");
        this.places = (Integer)map.get("places");
        this.placesForDisabled = (Integer)map.get(("places_for_disabled"));
        // Size limits are kept as Double values; this class fixes no unit for them.
        this.maxWeight = (Double)map.get("max_weight");
        this.maxHeight = (Double)map.get("max_height");
        this.maxWidth = (Double)map.get("max_width");
        this.lpgRestrictions = (Boolean)map.get("lpg_restrictions");
        this.motocycleRestrictions = (Boolean)map.get("motocycle_restrictions");
        this.isInside = (Boolean)map.get("is_inside");
        this.parkingTypeName = (String)map.get("parking_type_name");
    }

    /**
     * Each field goes back under the key it was read from, so decoding the result in the
     * constructor restores the same values.
     */
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putObject(this.securityLevelId, "security_level_id");
        chunk.putObject(this.paymentTypeId, "payment_type_id");
        chunk.putObject(this.parkingTypeId, "parking_type_id");
        chunk.putObject(this.primaryPrice, "primary_price");
        chunk.putObject(this.priceDetails, "price_details");
        chunk.putObject(this.openingHours, "opening_hours");
        chunk.putObject(this.operator, "operator");
        chunk.putObject(this.email, "email");
        chunk.putObject(this.comments, "comments");
        chunk.putObject(this.payable, "payable");
        chunk.putObject(this.places, "places");
        chunk.putObject(this.placesForDisabled, "places_for_disabled");
        chunk.putObject(this.maxWeight, "max_weight");
        chunk.putObject(this.maxHeight, "max_height");
        chunk.putObject(this.maxWidth, "max_width");
        chunk.putObject(this.lpgRestrictions, "lpg_restrictions");
        chunk.putObject(this.motocycleRestrictions, "motocycle_restrictions");
        chunk.putObject(this.isInside, "is_inside");
        chunk.putObject(this.parkingTypeName, "parking_type_name");
        return chunk;
    }

    /**
     * Field order in this text differs from the chunk order: payable comes after the size limits.
     */
    public final String toString() {

        StringBuilder builder = new StringBuilder("ParkingAttributes [securityLevelId=");
        builder.append(this.securityLevelId);
        builder.append(", paymentTypeId=");
        builder.append(this.paymentTypeId);
        builder.append(", parkingTypeId=");
        builder.append(this.parkingTypeId);
        builder.append(", primaryPrice=");
        builder.append(this.primaryPrice);
        builder.append(", priceDetails=");
        builder.append(this.priceDetails);
        builder.append(", openingHours=");
        builder.append(this.openingHours);
        builder.append(", operator=");
        builder.append(this.operator);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", places=");
        builder.append(this.places);
        builder.append(", placesForDisabled=");
        builder.append(this.placesForDisabled);
        builder.append(", maxWeight=");
        builder.append(this.maxWeight);
        builder.append(", maxHeight=");
        builder.append(this.maxHeight);
        builder.append(", maxWidth=");
        builder.append(this.maxWidth);
        builder.append(", payable=");
        builder.append(this.payable);
        builder.append(", lpgRestrictions=");
        builder.append(this.lpgRestrictions);
        builder.append(", motocycleRestrictions=");
        builder.append(this.motocycleRestrictions);
        builder.append(", isInside=");
        builder.append(this.isInside);
        builder.append(", parkingTypeName=");
        // DebugFormat.finish receives the builder, the type name and the closing bracket.
        return DebugFormat.finish(builder, this.parkingTypeName, "]");
    }

    public final Integer securityLevelId;
    public final Integer paymentTypeId;
    public final Integer parkingTypeId;
    public final String primaryPrice;
    public final String priceDetails;
    public final String openingHours;
    public final String operator;
    public final String email;
    public final String comments;
    /**
     * Counts are null when the chunk had no such key, which is distinct from a count of zero.
     */
    public final Integer places;
    public final Integer placesForDisabled;
    public final Double maxWeight;
    public final Double maxHeight;
    public final Double maxWidth;
    public final Boolean payable;
    public final Boolean lpgRestrictions;
    public final Boolean motocycleRestrictions;
    public final Boolean isInside;
    public final String parkingTypeName;
}
