package app.ui.discount;

/**
 * Both entries are built once, when this class is first initialized, and reuse the singleton
 * instances below.
 */
public final class ComposableConstants {
    public static final h0.a_2 contentA;
    public static final h0.a_2 contentB;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        // The integer and false are passed as they are, so keep them paired with their content
        // object.
        contentA = new h0.a_2(1232334774, false, placeholderContent);
        PlaceholderDebugContent placeholderDebugContent = PlaceholderDebugContent.INSTANCE;
        contentB = new h0.a_2(-333723855, false, placeholderDebugContent);
    }

    public static final class PlaceholderContent implements Ce.p_2 {
        public static final PlaceholderContent INSTANCE = new PlaceholderContent();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Z.k composer = (Z.k) composerArg;
            // Calls v() instead of PreviewBanner when the flags' low two bits are 2 and s() is
            // true.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
                composer.v();
            } else {
                DiscountScreensKt.PreviewBanner(0, composer);
            }
            return oe.G_2.a;
        }
    }

    public static final class PlaceholderDebugContent implements Ce.p_2 {
        public static final PlaceholderDebugContent INSTANCE = new PlaceholderDebugContent();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Z.k composer = (Z.k) composerArg;
            // Same check as above, but it guards PreviewBackdrop.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
                composer.v();
            } else {
                DiscountScreensKt.PreviewBackdrop(0, composer);
            }
            return oe.G_2.a;
        }
    }
}
