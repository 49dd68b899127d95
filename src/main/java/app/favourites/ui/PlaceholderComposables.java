/*
 * Supplies six two-argument composable bodies chosen by variant, each taking the composer and an
 * integer of flags. Variant 0 calls l3.b with a value from R6.b_2.M, and variants 1, 4 and 5 are
 * identical calls to l1_2.a with a painter from painterResource. Variants 2 and 3 emit nothing,
 * and every variant tests the low two bits of the flags before doing any work.
 */
package app.favourites.ui;

import kotlin.Unit;

import app.calendar.jobs.l1_2;
import app.calendar.jobs.l3;

public final class PlaceholderComposables implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 4 takes the default branch, which
     * behaves like variants 1 and 4.
     */
    public final int variant;
    public static final PlaceholderComposables textLambda = new PlaceholderComposables(0);
    public static final PlaceholderComposables iconLambda = new PlaceholderComposables(1);
    /**
     * Wrapped by EmptyStateComposables as its empty slot.
     */
    public static final PlaceholderComposables emptyLambda = new PlaceholderComposables(2);
    public static final PlaceholderComposables secondEmptyLambda = new PlaceholderComposables(3);
    public static final PlaceholderComposables secondIconLambda = new PlaceholderComposables(4);
    public static final PlaceholderComposables thirdIconLambda = new PlaceholderComposables(5);

    public PlaceholderComposables(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                // Work is skipped only when the flags' low two bits equal 2 and composer.y()
                // returns true, and composer.L() runs instead. For example, flags 6 give 6 & 3 =
                // 2, so y() decides, while flags 0 give 0 and the call always happens.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    l3.b(R6.b_2.M(2131952159, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            case 1:
                w0.o_2 composer2 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // The same call with resource 2131230911 appears in variants 4 and 5.
                    l1_2.a(app.compose.MapScreensKt.painterResource(2131230911, composer2), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
            case 2:
                w0.o_2 composer3 = (w0.o_2) obj;
                // The test is inverted here: composer.L() runs only in the skip case, and nothing
                // is emitted otherwise, so this variant produces no output either way.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.L();
                }
                return Unit.INSTANCE;
            case 3:
                w0.o_2 composer4 = (w0.o_2) obj;
                // Same as variant 2: no output on either path.
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.L();
                }
                return Unit.INSTANCE;
            case 4:
                w0.o_2 composer5 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.y()) {
                    // Identical to variant 1.
                    l1_2.a(app.compose.MapScreensKt.painterResource(2131230911, composer5), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.L();
                }
                return Unit.INSTANCE;
            default:
                w0.o_2 composer6 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.y()) {
                    // Identical to variant 1, and reached by any variant value above 4.
                    l1_2.a(app.compose.MapScreensKt.painterResource(2131230911, composer6), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.L();
                }
                return Unit.INSTANCE;
        }
    }
}
