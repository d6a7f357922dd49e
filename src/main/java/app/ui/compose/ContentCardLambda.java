/*
 * Composable content lambda that wraps the captured content in a padded Surface, taking both
 * padding sizes from Dimens for the current composition.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import functions.Function2;

import composable.ComposableContent;
import composable.ComposableLambdaKt;

import core.Unit;

import material.SurfaceKt;

import dimens.Dimens;

import runtime.Composer;

public final class ContentCardLambda implements Function2 {

    public final ComposableContent content;

    public ContentCardLambda(ComposableContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Emits nothing when the low two bits of changed equal 2 and the composer can skip.
        // Changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and always draws.
        if((((Number)changedArg).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        else {
            float horizontal = Dimens.horizontalPadding(composer);
            float vertical = Dimens.verticalPadding(composer);
            Modifier cardContent = PaddingKt.g(Modifier.Companion, horizontal, vertical);
            // The content is wrapped in a CardContent and remembered under a fixed key, so the
            // composer reuses that lambda across recompositions.
            SurfaceKt.Surface(cardContent, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1326447303, new CardContent(content), composer),
                    composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }

}
