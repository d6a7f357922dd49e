package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import material.SurfaceKt;

import dimens.Dimens;

import androidx.compose.runtime.Composer;
public final class ContentCardLambda implements Function2 {

    public final ComposableLambdaImpl content;

    public ContentCardLambda(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Skips when the low two bits of the changed value equal 2 and skipping is allowed. Values
        // of 2 or 6 skip; 3 does not.
        if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Padding is read from Dimens on every run that is not skipped, rather than being
            // captured once.
            float horizontal = Dimens.horizontalPadding(composer);
            float vertical = Dimens.verticalPadding(composer);
            Modifier cardContent = PaddingKt.g(Modifier.Companion, horizontal, vertical);
            SurfaceKt.Surface(cardContent, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1326447303, true, new CardContent(content), composer, 0),
                    composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }

}
