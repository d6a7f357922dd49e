package app.ui.compose2;

import h0.a_2;

/**
 * Builds the shared icon content once, at class load, around the single IconLambda instance.
 */
public final class IconSingletons {
    public static final a_2 defaultContent;

    static {
        IconLambda iconLambda = IconLambda.INSTANCE;
        a_2 composableContent = new a_2(688307072, 
                false, iconLambda);
        defaultContent = composableContent;
    }
}
