package app.core;

import L0.J0_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.di3.SdkComponent;
import app.payment.welrilin.TransferLauncher;
import app.startup.CrossProcessLock;
import app.ui3.ResultAdapter;
import app.viewstate.ActivityTracker;
import credentials.CredentialRequester;
import mnp.cancellation.CancellationFactory;

/**
 * What this object holds depends on kind. It may be a view binding, two item sets, or two
 * providers that get uses to build a helper.
 */
public final class ViewBinderProvider implements dagger.internal.Factory {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Needs both bottomSheet and coordinatorBottomSheet under root. If either is missing, it
     * throws with the resource name of the first missing id.
     */
    public static ViewBinderProvider bind(ViewGroup root) {
        int id = R.id.bottomSheet;
        View bottomSheet = ResultAdapter.findChildView(root, id);
        if (bottomSheet != null) {
            CrossProcessLock bottomSheetBinding = CrossProcessLock.bind(bottomSheet);
            // root must be a CoordinatorLayout; otherwise this cast throws before the second
            // lookup runs.
            CoordinatorLayout coordinator = (CoordinatorLayout) root;
            FrameLayout coordinatorBottomSheet = (FrameLayout) ResultAdapter.findChildView(root, R.id.coordinatorBottomSheet);
            if (coordinatorBottomSheet != null) {
                return new ViewBinderProvider(bottomSheetBinding, 3, coordinatorBottomSheet);
            }
            // Reached only when coordinatorBottomSheet is missing, so the error names that id.
            id = R.id.coordinatorBottomSheet;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Kind 2 starts with two empty sets: first holds selected items and second holds the others.
     */
    public ViewBinderProvider() {
        this.kind = 2;
        this.first = new L0.p_2(0);
        this.second = new L0.p_2(0);
    }

    public ViewBinderProvider(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * When included is true, the item is passed to both sets. Otherwise it goes only to the second
     * set, and only if the first set doesn't contain it.
     */
    public final void addOrRemove(L0.C_2 item, boolean included) {
        L0.p_2 other = (L0.p_2) this.second;
        L0.p_2 selected = (L0.p_2) this.first;
        if (included) {
            selected.a(item);
            other.a(item);
        } else if (!((J0_2) selected.c).contains(item)) {
            other.a(item);
        }
    }

    /**
     * With onlySelected set, only the first set is checked; otherwise a match in either set
     * counts.
     */
    public final boolean contains(L0.C_2 item, boolean onlySelected) {
        L0.p_2 selected = (L0.p_2) this.first;
        boolean inSelected = ((J0_2) selected.c).contains(item);
        if (onlySelected) {
            return inSelected;
        }
        L0.p_2 other = (L0.p_2) this.second;
        return inSelected || ((J0_2) other.c).contains(item);
    }

    public final boolean hasEntries() {
        L0.p_2 other = (L0.p_2) this.second;
        L0.p_2 selected = (L0.p_2) this.first;
        // Returns false only when both sets are empty.
        return !(((J0_2) other.c).isEmpty() && ((J0_2) selected.c).isEmpty());
    }

    @Override
    public final Object get() {
        // Kind 0 needs a context provider and a CancellationFactory. Every other kind needs a
        // context provider and a clock provider. A wrong pairing fails these casts.
        switch (this.kind) {
            case 0:
                Context context = (Context) ((SdkComponent.ContextProvider) this.first).get();
                TransferLauncher transferLauncher = (TransferLauncher) ((CancellationFactory) this.second).get();
                return new Przelewy24Strings(context, transferLauncher);
            default:
                Context context2 = (Context) ((SdkComponent.ContextProvider) this.first).get();
                ActivityTracker activityTracker = (ActivityTracker) ((SdkComponent.ClockProvider) this.second).get();
                return new CredentialRequester(context2, activityTracker);
        }
    }
}
