/*
 * Runs one of two deferred actions chosen by kind, casting target to the type that kind expects.
 * Kind 2 loads a font with the target view's context and returns it. Kind 4 hands the
 * version-update-required value to the sharing handler and returns Unit.
 */
package app.ui.compose;

import android.content.Context;
import login.twofactor.SharingHandler;
import app.version.VersionUpdateRequired;
import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView;
import kotlin.Unit;
import fonts.FontLoader;

/** The kinds of DeferredActionLambda that other screens use (2 and 4), moved here unchanged. */
final class DeferredActionLambdaOtherKinds {

    public final int kind;
    public final Object target;

    DeferredActionLambdaOtherKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        Object self = target;
        switch (kind) {
            case 2:
                Context context = ((InboxMessagesRecyclerView)self).getContext();
                return FontLoader.load(context, 2131296263);
            case 4:
                VersionUpdateRequired versionUpdateRequired = VersionUpdateRequired.INSTANCE;
                ((SharingHandler)self).handle(versionUpdateRequired);
                return Unit.INSTANCE;
            default:
                // Any kind other than 2 or 4 fails here, so kind and target must always be set as
                // a matching pair.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

}
