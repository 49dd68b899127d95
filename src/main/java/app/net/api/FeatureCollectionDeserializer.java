/*
 * Jackson deserializer for GeoJSON. It reads the current JSON value as a tree through the parser's
 * codec, turns the tree back into text and lets Mapbox FeatureCollection.fromJson parse it, so
 * Jackson only marks out the value.
 */
package app.net.api;

import com.mapbox.geojson.FeatureCollection;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureCollectionDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<FeatureCollection> {


    @Override
    public final FeatureCollection deserialize(com.fasterxml.jackson.core.JsonParser jsonParser, com.fasterxml.jackson.databind.DeserializationContext deserializationContext) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(deserializationContext, "deserializationContext");
        com.fasterxml.jackson.core.ObjectCodec codec = jsonParser.getCodec();
        // A parser built straight from a JsonFactory, without an ObjectMapper, has no codec and
        // cannot read a tree.
        if (codec == null) {
            throw new IllegalStateException("No ObjectCodec defined for parser, needed for deserialization");
        } else {
            Object root = codec.readTree(jsonParser);
            FeatureCollection collection = FeatureCollection.fromJson(root.toString());
            Intrinsics.checkNotNullExpressionValue(collection, "fromJson(...)");
            return collection;
        }
    }

    public FeatureCollectionDeserializer() {
        super(FeatureCollection.class);
    }
}
