package app.screen2;

import kotlin.jvm.functions.Function2;

import app.ui.compose.ActionButton;

import mgm.notavailable.MgmNotAvailableForOfferContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * This variant renders emailAction. Its layout and colour arguments match the chatAction and
 * callPhoneNumberAction variants.
 */
public final class SecondaryContentLambda implements Function2 {
    public final Function0<Unit> content;
    public final MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo section;

    public SecondaryContentLambda(
            final MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo section,
            final Function0<Unit> content) 
    {
        this.section = section;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        final Composer w = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.getSkipping()) {
            w.skipToGroupEnd();
        }
        else {
            MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo section = this.section;
            androidx.compose.ui.graphics.vector.ImageVector buttonColors = Q.b_2.a();
            ActionButton.create(section.emailAction, androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), buttonColors, this.content, false, null, w, 48, 48);
        }
        return Unit.INSTANCE;
    }
}
