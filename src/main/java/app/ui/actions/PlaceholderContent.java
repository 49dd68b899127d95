/*
 * Row content lambdas shared as two static instances; kind decides whether nothing or a single
 * text label is emitted.
 */
package app.ui.actions;

import app.calendar.jobs.l3;

/**
 * Button content lambdas: {@link #Default} emits nothing, {@link #Alternate} shows a text label.
 */
public final class PlaceholderContent implements kotlin.jvm.functions.Function3 {

    public static final PlaceholderContent Default = new PlaceholderContent(0);
    public static final PlaceholderContent Alternate = new PlaceholderContent(1);
    /**
     * 0 for Default and 1 for Alternate; since the constructor is public, any other value behaves
     * like Alternate.
     */
    public final int kind;

    public PlaceholderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // Both kinds require a non-null RowScope receiver and a Number flag argument.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) obj, "<this>");
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Default emits nothing on either path; the check only decides whether
                // composer.L() is called.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.RowScope) obj, "$this$NeButton");
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    // The label text is looked up by resource id through R6.b_2.M and passed first
                    // to l3.b. The remaining arguments are zeros, nulls, false and the trailing
                    // flag values.
                    l3.b(R6.b_2.M(2131951733, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
