/*
 * Builds four a_2 values, each from a fixed int, false and one PreviewLambda singleton. The chains
 * nest: previewLambda2 themes previewLambda1, and previewLambda4 themes previewLambda3.
 */
package app.ui.compose;

import h0.a_2;

public final class PreviewLambdas {
    public static final a_2 previewLambda1 = new a_2(-1434543284, false, PreviewLambdaOne.INSTANCE);
    public static final a_2 previewLambda2 = new a_2(-150694729, false, PreviewLambdaTwo.INSTANCE);
    public static final a_2 previewLambda3 = new a_2(-975896084, false, PreviewLambdaThree.INSTANCE);
    public static final a_2 previewLambda4 = new a_2(168703457, false, PreviewLambdaFour.INSTANCE);
}
