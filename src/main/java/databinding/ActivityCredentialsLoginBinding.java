package databinding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The views of the credentials login screen (layout activity_credentials_login) that the screen
 * looked up, in the form that view binding generates.
 */
public final class ActivityCredentialsLoginBinding {
    public final AppBarLayout appBar;
    public final ComposeView loadingView;
    public final MaterialButton actionButton;
    public final FrameLayout sceneRoot;
    public final MaterialToolbar toolbar;

    public ActivityCredentialsLoginBinding(AppBarLayout appBar, ComposeView loadingView, MaterialButton actionButton,
                                           FrameLayout sceneRoot, MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.loadingView = loadingView;
        this.actionButton = actionButton;
        this.sceneRoot = sceneRoot;
        this.toolbar = toolbar;
    }
}
