/*
 * Replays one of four two-argument composable calls, picked by $r8$classId, with the two captured
 * objects and a change mask. The objects are held as Object and cast only inside invoke. A
 * mismatched id and argument pair therefore fails with ClassCastException at composition, not at
 * construction.
 */
package app.contacts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import invite.contacts.ui.InviteFromContactsUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import login.twofactor.SharingHandler;
import login.twofactor.TfaInputPhoneNumberUiKt;
import phoneinput.PhoneNumberState;
import shimmer.Shimmer;
import shimmer.ShimmerKt;
import y0.c_2;

import java.util.List;

public final class ComposableContentScreen implements Function2 {
    public final int $r8$classId;
    public final Object $uiState;
    public final Object $onSubscribe;
    public final int $$changed;

    /**
     * The argument order differs from the field order: the first int is the change mask and the
     * second is the id. For example, (6, 2, list, callback) stores id 2 and mask 6.
     */
    public ComposableContentScreen(int i, int i2, Object obj, Object obj2) {
        this.$r8$classId = i2;
        this.$uiState = obj;
        this.$onSubscribe = obj2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Ids 0, 1 and 2 each have their own target; every other id, including negative ones,
        // renders ShimmerBox.
        switch (i) {
            case 0:
                // Each branch sets the lowest bit of the captured mask before passing it to
                // updateChangedFlags; for example, a mask of 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TorriLinUiKt.TorriLinImage((Modifier) this.$uiState, (c_2) this.$onSubscribe, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TfaInputPhoneNumberUiKt.PhoneNumberScreen((SharingHandler) this.$uiState, (PhoneNumberState) this.$onSubscribe, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The List cast checks only the outer type, so a list with the wrong element type
                // is not caught here.
                InviteFromContactsUiKt.ContactsList((List) this.$uiState, (Function2) this.$onSubscribe, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ShimmerKt.ShimmerBox((Modifier) this.$uiState, (Shimmer) this.$onSubscribe, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
