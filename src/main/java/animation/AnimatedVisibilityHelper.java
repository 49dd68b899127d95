package animation;

import java.lang.annotation.Annotation;
import java.util.List;

import app.serialization.Serializer;
import app.serialization.descriptor.Descriptor;
import app.telematics.codec.ValueDecoder;
import app.telematics.codec.ValueEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Static helpers that share one class name. So far: {@link #nullable}, the app's form of
 * kotlinx.serialization's {@code KSerializer.nullable}.
 */
public final class AnimatedVisibilityHelper {

    private AnimatedVisibilityHelper() {
    }

    /**
     * The driving-style marker icons for a variant's display flags; null flags (no variant) get
     * the app's own set. The variants known so far share that set.
     */
    public static app.galbezo.MarkerIcons resolveMarkers(app.galbezo.DisplayFlags flags) {
        return app.galbezo.MarkerIcons.DEFAULT;
    }

    /**
     * A serializer that also takes null: {@code serializer} itself when its descriptor is already
     * nullable, else a wrapper that writes null as a null mark and reads it back as null.
     */
    public static Serializer nullable(Serializer serializer) {
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        return new NullableSerializer(serializer);
    }

    /** Writes and reads null in place of a value of the wrapped serializer. */
    private static final class NullableSerializer implements Serializer {
        private final Serializer serializer;
        private final Descriptor descriptor;

        NullableSerializer(Serializer serializer) {
            this.serializer = serializer;
            this.descriptor = new NullableDescriptor(serializer.getDescriptor());
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(serializer) : null;
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            if (value == null) {
                encoder.encodeNull();
            } else {
                encoder.encodeSerializableValue(serializer, value);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NullableSerializer && ((NullableSerializer) other).serializer.equals(serializer);
        }

        @Override
        public int hashCode() {
            return serializer.hashCode();
        }
    }

    /** The nullable form of a descriptor (kotlinx's {@code SerialDescriptor.nullable}). */
    private static final class NullableDescriptor implements Descriptor {
        private final SerialDescriptor nullable;

        NullableDescriptor(SerialDescriptor original) {
            this.nullable = SerialDescriptorsKt.getNullable(original);
        }

        @Override
        public String getSerialName() {
            return nullable.getSerialName();
        }

        @Override
        public SerialKind getKind() {
            return nullable.getKind();
        }

        @Override
        public boolean isNullable() {
            return true;
        }

        @Override
        public boolean isInline() {
            return nullable.isInline();
        }

        @Override
        public int getElementsCount() {
            return nullable.getElementsCount();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return nullable.getAnnotations();
        }

        @Override
        public String getElementName(int index) {
            return nullable.getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return nullable.getElementIndex(name);
        }

        @Override
        public List<Annotation> getElementAnnotations(int index) {
            return nullable.getElementAnnotations(index);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return nullable.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return nullable.isElementOptional(index);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NullableDescriptor && ((NullableDescriptor) other).nullable.equals(nullable);
        }

        @Override
        public int hashCode() {
            return nullable.hashCode();
        }

        @Override
        public String toString() {
            return nullable.toString();
        }
    }

    /**
     * Draws one favourite row with its two icons, without the appear animation (the plain path of
     * AppHelpers.renderItem); delegates to FavouriteItemRenderer.
     */
    public static void renderEntry(app.favourites.FavouriteListItemModel item, androidx.compose.ui.graphics.painter.Painter firstIcon,
            androidx.compose.ui.graphics.painter.Painter secondIcon, runtime.Composer composer, int changed) {
        app.favourites.compose.FavouriteItemRenderer.renderItem(item, firstIcon, secondIcon, composer, changed);
    }

    /**
     * Draws one favourite row with its start and end icons (the row of PairContent kind 0); the
     * same row as {@link #renderEntry}.
     */
    public static void ItemRow(app.favourites.FavouriteListItemModel item, graphics.IconGraphic startIcon,
            graphics.IconGraphic endIcon, runtime.Composer composer, int changed) {
        renderEntry(item, startIcon, endIcon, composer, changed);
    }

    /** A one-line label row, bold when {@code emphasized} (app.ui.components.LabelRows). */
    public static void LabelRow(String text, boolean emphasized, runtime.Composer composer, int changed) {
        app.ui.components.LabelRows.LabelRow(text, emphasized, composer, changed);
    }

    /** One saved-location row with icon, title and subtitle (ui.ConsentScreensKt.LabeledItemContent). */
    public static void LabeledItem(String title, String subtitle, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.painter.Painter icon, savedlocations.SavedLocationType type, Integer index,
            androidx.compose.runtime.Composer composer, int changed) {
        ui.ConsentScreensKt.LabeledItemContent(title, subtitle, modifier, icon, type, index, composer, changed);
    }

    /**
     * Sends the app status events recorded so far (the telematics heartbeat), as done before the
     * data collection changes pace or stops.
     */
    public static void report(telematics.EventSink eventSink) {
        eventSink.flush();
    }
}
