package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
/**
 * Two and Four read previewLambda1 and previewLambda3 only when invoked, not while these fields
 * initialize.
 */
public final class PreviewLambdas {
    public static final ComposableLambdaImpl previewLambda1 = new ComposableLambdaImpl(-1434543284, false, PreviewLambdaOne.INSTANCE);
    public static final ComposableLambdaImpl previewLambda2 = new ComposableLambdaImpl(-150694729, false, PreviewLambdaTwo.INSTANCE);
    public static final ComposableLambdaImpl previewLambda3 = new ComposableLambdaImpl(-975896084, false, PreviewLambdaThree.INSTANCE);
    public static final ComposableLambdaImpl previewLambda4 = new ComposableLambdaImpl(168703457, false, PreviewLambdaFour.INSTANCE);
}
