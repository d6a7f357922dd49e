/*
 * Stateless composable body shared through INSTANCE. Unless the composer may skip, it calls
 * SpinnerContent.showSpinner with 0.
 */
package app.dashboard;

import kotlin.jvm.functions.Function2;

import app.compose.content.SpinnerContent;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LoadingCardContentLambda implements Function2 {
    public static final LoadingCardContentLambda INSTANCE = new LoadingCardContentLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // A value of 2 in the low two bits means no input changed, and the group is skipped only
        // when the composer also allows skipping.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpinnerContent.showSpinner(0, composer);
        }
        return Unit.INSTANCE;
    }
}
