package app.net.api;

import com.mapbox.geojson.FeatureCollection;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureCollectionDeserializer extends B5.l_2 {


    /**
     * Reads the whole JSON subtree through the parser's codec and reparses its text as a
     * FeatureCollection. Without a codec no tree can be read, which is why the exception is
     * thrown.
     */
    @Override
    public final Object e(s5.l_2 jsonParser, B5.g_2 deserializationContext) {
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(deserializationContext, "deserializationContext");
        s5.p_2 codec = jsonParser.Q();
        if (codec == null) {
            throw new IllegalStateException("No ObjectCodec defined for parser, needed for deserialization");
        } else {
            Object root = codec.a(jsonParser);
            FeatureCollection collection = FeatureCollection.fromJson(root.toString());
            Intrinsics.checkNotNullExpressionValue(collection, "fromJson(...)");
            return collection;
        }
    }

    public FeatureCollectionDeserializer() {
        super(0);
    }
}
