package app.ui.compose;

import android.content.Context;
import android.widget.TextView;

import app.torrilin.ChauffeurEvent;
import login.twofactor.SharingHandler;
import app.subscription.ui.SubscriptionFragment;
import app.ui.binding.HeaderBinding;
import app.version.VersionUpdateRequired;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView;

import kotlin.jvm.functions.Function0;

import events.EventChannel;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

import fonts.FontLoader;

/**
 * Runs one of six actions chosen by kind. target must be the type that kind casts to, or invoke
 * throws ClassCastException.
 */
public final class DeferredActionLambda implements Function0 {

    public final int kind;
    public final Object target;

    public DeferredActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object self = target;
        // Kinds 0, 1, 2 and 4 are matched exactly; any other value, including a negative one, falls to
        // the default branch.
        switch (kind) {
            case 0:
                ((Function0)self).invoke();
                return Unit.INSTANCE;
            case 1:
                int i = TorriLinActivity.ZERO;
                ChauffeurEvent chauffeurEvent = ChauffeurEvent.INSTANCE;
                ((EventChannel)((TorriLinActivity)self).badgeLoader.getValue()).send(chauffeurEvent);
                return Unit.INSTANCE;
            case 2:
                // Returns the result of the font load instead of Unit, unlike the side-effect
                // branches.
                Context context = ((InboxMessagesRecyclerView)self).getContext();
                return FontLoader.load(context, 2131296263);
            case 4:
                VersionUpdateRequired versionUpdateRequired = VersionUpdateRequired.INSTANCE;
                ((SharingHandler)self).handle(versionUpdateRequired);
                return Unit.INSTANCE;
            default:
                // Returns the header's two views in a fixed order: full name first, requester
                // second.
                TextView[] views = new TextView[2];
                HeaderBinding header = ((SubscriptionFragment)self).getBinding().header;
                views[0] = header.likelyFullName;
                views[1] = header.requester;
                return ArraysKt.listOf(views);
        }
    }

}
