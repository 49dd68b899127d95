/*
 * Adapts a three-argument callback of (number, flag, text) into a call to BannerHost.updateRow on
 * the bound receiver, so a method reference can be passed to code that only knows Function3, such
 * as ScrollChangeListener. Every variant value takes the same path: unbox the int, unbox the
 * Boolean, require a non-null String, forward it, then return Unit.
 */
package app.lannetra;

public final class BannerStateAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch branch in invoke and is set once in the constructor.
     */
    public final int variant;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which stores the bound
     * receiver that invoke later casts to BannerHost. The seventh argument becomes variant.
     */
    public BannerStateAdapter(int i, Object bound, Class cls, String str, String str2, int i2, int i3) {
        super(i, bound, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                // obj may be any Number, and intValue truncates it, so a Long of 5 and a Double of
                // 5.9 both arrive as 5. A null obj2 throws on unboxing. A null obj3 throws at the
                // p2 check before updateRow runs.
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                String p2 = (String) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "p2");
                BannerHost.updateRow((BannerHost) receiver, intValue, booleanValue, p2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                String p2 = (String) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "p2");
                BannerHost.updateRow((BannerHost) receiver, intValue, booleanValue, p2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                String p2 = (String) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "p2");
                BannerHost.updateRow((BannerHost) receiver, intValue, booleanValue, p2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
