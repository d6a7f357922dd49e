/*
 * Wraps the shared IconLambda once, when the class loads, in a ComposableLambdaImpl, so all
 * callers reuse the single defaultContent.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
public final class IconSingletons {
    public static final ComposableLambdaImpl defaultContent;

    static {
        IconLambda iconLambda = IconLambda.INSTANCE;
        ComposableLambdaImpl composableContent = new ComposableLambdaImpl(688307072, 
                false, iconLambda);
        defaultContent = composableContent;
    }
}
