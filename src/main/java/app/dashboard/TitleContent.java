/*
 * Stateless composable body that shows the title of the captured picker content as text, unless
 * the composer may skip. The text gets a Modifier from layout.g_2.c with 1.0F, the headline style
 * and f1.h_2.a(3).
 */
package app.dashboard;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import W.p4_2;
import androidx.compose.material3.Typography;
import W.z4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.model.subscription.PrimarySubscriptionPickerContent;

import kotlin.Unit;

public final class TitleContent implements Function2 {
    public final PrimarySubscriptionPickerContent content;

    public TitleContent(PrimarySubscriptionPickerContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is read again on each run rather than at construction.
            String title = this.content.getTitle();
            Modifier modifier = androidx.compose.foundation.layout.g_2.c(Modifier.Companion, 1.0F);
            // Takes the current material3 Typography from composition local z4_2.a_6 and uses its
            // headlineMedium style.
            TextStyle style = ((androidx.compose.material3.Typography) composer.consume(z4_2.a_6)).getHeadlineMedium();
            p4_2.b(title, modifier, 0L, 0L, null, null, null, 0L, null, f1.h_2.a(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                    65020);
        }
        return Unit.INSTANCE;
    }
}
