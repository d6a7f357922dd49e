package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.R;
import app.di3.SdkComponent;
import app.payment.welrilin.TransferLauncher;
import app.startup.CrossProcessLock;
import app.ui3.ResultAdapter;
import app.viewstate.ActivityTracker;
import credentials.CredentialRequester;

/**
 * What this object holds depends on kind. It may be a view binding or two providers that get uses
 * to build a helper.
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

    public ViewBinderProvider(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kind 0 needs a context provider and a TransferLauncher provider (CancellationFactory). Every
        // other kind needs a context provider and a clock provider. A wrong pairing fails these casts.
        switch (this.kind) {
            case 0:
                Context context = (Context) ((SdkComponent.ContextProvider) this.first).get();
                TransferLauncher transferLauncher = (TransferLauncher) ((dagger.internal.Provider) this.second).get();
                return new Przelewy24Strings(context, transferLauncher);
            default:
                Context context2 = (Context) ((SdkComponent.ContextProvider) this.first).get();
                ActivityTracker activityTracker = (ActivityTracker) ((SdkComponent.ClockProvider) this.second).get();
                return new CredentialRequester(context2, activityTracker);
        }
    }
}
