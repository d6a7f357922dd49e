/*
 * A supplier whose result is fixed by the kind given at construction: Unit, a new EventChannel for
 * two of the kinds, or the JsonNull serializer.
 */
package app.ui.compose;

import events.EventChannel;
import com.soltevio.ui.common.NumberPickerView;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultSupplier
implements Function0 {
    public final int kind;

    /**
     * kind is never changed after construction, so every invoke of one instance takes the same
     * branch.
     */
    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 0 yields Unit, 1 and 2 each yield a new EventChannel on every call, and any other kind
        // returns JsonNull's serializer.
        switch (this.kind) {
            case 0: {
                int stable = NumberPickerView.$stable;
                return Unit.INSTANCE;
            }
            case 1: {
                return new EventChannel<>();
            }
            case 2: {
                // Kind 2 reads InviteCrewMemberActivity.$stable and then returns a channel, just
                // as kind 1 does.
                int stable = InviteCrewMemberActivity.$stable;
                return new EventChannel<>();
            }
        }
        // Negative kinds and kinds above 2 also reach this line.
        return kotlinx.serialization.json.JsonNull.INSTANCE.serializer();
    }
}
