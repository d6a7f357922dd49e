/*
 * Composable content that shows an error as one annotated text: an optional semibold title, then
 * the message, each under its own pushed style. The finished text is handed to B3_2.c. When the
 * low two bits of the change argument equal 2 and getSkipping reports true, it only skips to the
 * group end.
 */
package app.ui.compose;

import P.B3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ErrorDialogContent2 implements Function2 {
    public final app.error2.ErrorInfo model;

    public ErrorDialogContent2(app.error2.ErrorInfo model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A low-bit value of 2 with skipping allowed leaves everything as is. Values 0, 1 or 3, or
        // 2 without skipping, rebuild the whole text.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.error2.ErrorInfo errorInfo = this.model;
            String title = errorInfo.getTitle();
            String message = errorInfo.getMessage();
            // Read on every pass, before either check, whichever text ends up shown.
            String fallback = StringResources_androidKt.stringResource(2131951751, composer, 0);
            // Two replace groups are nested here. The inner one closes right after the optional
            // title and the outer one after the text is built, so they end in reverse order of
            // opening.
            composer.startReplaceGroup(-1210182549);
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
            composer.startReplaceGroup(-1210181812);
            // A blank title, such as an empty string or spaces only, adds neither title nor
            // separating space, so the text starts with the message.
            if (!kotlin.text.StringsKt.isBlank(title)) {
                long titleColor = Q0.b_2.a(2131099778, composer);
                androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
                androidx.compose.ui.text.font.FontListFontFamily fontStyle = BottomBarItems.createMainItems();
                // pushStyle returns the index that the matching pop below needs.
                int titleRange = builder.pushStyle(U0.x_2.b(titleColor, 0L, bold, null, null, fontStyle, null, 0L, null, null, null, 0L, null, null, 65498));
                try {
                    builder.append(title);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // pop receives the index from pushStyle in finally, so it runs even if appending the
                    // title throws.
                    builder.pop(titleRange);
                }
                // The space is appended after pop, so it carries no title style.
                builder.append(" ");
            }
            composer.endReplaceGroup();
            // The message style uses normal weight where the title uses semibold. Both take their
            // font from BottomBarItems.createMainItems.
            long messageColor = Q0.b_2.a(2131100461, composer);
            androidx.compose.ui.text.font.FontWeight normal = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
            androidx.compose.ui.text.font.FontListFontFamily fontStyle = BottomBarItems.createMainItems();
            int messageRange = builder.pushStyle(U0.x_2.b(messageColor, 0L, normal, null, null, fontStyle, null, 0L, null, null, null, 0L, null, null, 65498));
            try {
                // When the message is blank, the fallback text is shown instead.
                builder.append(kotlin.text.StringsKt.isBlank(message) ? fallback : message);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(messageRange);
            }
            androidx.compose.ui.text.AnnotatedString text = builder.toAnnotatedString();
            composer.endReplaceGroup();
            B3_2.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
