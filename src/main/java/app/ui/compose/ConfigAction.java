/*
 * Calls one of two composables again, chosen by kind, with the captured text, content and changed
 * values.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.invite.ui.ContactsUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigAction
implements Function2 {
    public final int kind;
    public final Object text;
    public final Object content;
    public final int changed;

    public ConfigAction(int changed, int kind, Object text, Object content) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        int kind = this.kind;
        Composer composer = (Composer)arg;
        ((Integer)param1).getClass();
        // Kind 0 casts text to y0.c_2 and content to Function0 for TextButtonContent. Any other
        // kind casts text to String and content to androidx.compose.ui.e_2 for ContactPhoto. If
        // the stored objects do not fit the kind, the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                // Setting the lowest bit makes 8 become 9; an odd changed value stays the same.
                int $dirty = E.E0_2.d(this.changed | 1);
                ComposeCommonKt.TextButtonContent((y0.c_2)this.text, (Function0)this.content, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
        int $dirty = E.E0_2.d(this.changed | 1);
        ContactsUiKt.ContactPhoto((String)this.text, (androidx.compose.ui.e_2)this.content, composer, $dirty);
        return Unit.INSTANCE;
    }
}
