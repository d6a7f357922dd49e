/*
 * Binds the login type chooser: a close button, buttons for Google, Facebook and the other login
 * type, a register button, a snackbar anchor and a Compose loading view, all found under a
 * FrameLayout root. bind looks each child up by id and hands them in constructor order to the
 * private constructor, so bind is the only way to get a binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.soltevio.R;

/**
 * The views of the login type chooser (layout login_type_chooser), in the form that view binding
 * generates.
 */
public final class LoginTypeChooserBinding {
    private final FrameLayout rootView;
    public final ImageButton closeButton;
    public final MaterialButton googleLoginButton;
    public final MaterialButton facebookLoginButton;
    public final MaterialButton chooserLoginButton;
    public final MaterialButton registerButton;
    /**
     * Typed as CoordinatorLayout, the container that Material snackbars look for when they pick
     * their parent.
     */
    public final CoordinatorLayout snackbarAnchorView;
    /**
     * A ComposeView, so its loading content is set through Compose rather than as classic views.
     */
    public final ComposeView loadingView;

    private LoginTypeChooserBinding(FrameLayout rootView, ImageButton closeButton, MaterialButton googleLoginButton,
                                    MaterialButton facebookLoginButton, MaterialButton chooserLoginButton,
                                    MaterialButton registerButton, CoordinatorLayout snackbarAnchorView, ComposeView loadingView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.googleLoginButton = googleLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.chooserLoginButton = chooserLoginButton;
        this.registerButton = registerButton;
        this.snackbarAnchorView = snackbarAnchorView;
        this.loadingView = loadingView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoginTypeChooserBinding bind(View root) {
        // The root cast throws ClassCastException if the layout's root is not a FrameLayout; the
        // children are typed only by the constructor parameter each fills, so the five
        // MaterialButton ids must stay in constructor order.
        return new LoginTypeChooserBinding((FrameLayout) root,
                root.findViewById(R.id.close_button),
                root.findViewById(R.id.google_login_button),
                root.findViewById(R.id.facebook_login_button),
                root.findViewById(R.id.chooser_login_button),
                root.findViewById(R.id.register_button),
                root.findViewById(R.id.snackbar_anchor_view),
                root.findViewById(R.id.loading_view));
    }
}
