/*
 * Binds the username and password form of the credentials login: each field is a text input layout
 * wrapping its edit text, followed by the login button. bind looks up the five children under a
 * LinearLayout root and hands them to the private constructor, so callers get a binding only
 * through bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltevio.R;

/**
 * The views of the credentials form (layout item_credentials), in the form that view binding
 * generates.
 */
public final class ItemCredentialsBinding {
    private final LinearLayout rootView;
    /**
     * The layout and the edit text are separate views with separate ids, so each text field takes
     * two fields here.
     */
    public final TextInputLayout usernameLayout;
    public final TextInputEditText usernameEditText;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordEditText;
    public final MaterialButton credentialsLoginButton;

    private ItemCredentialsBinding(LinearLayout rootView, TextInputLayout usernameLayout, TextInputEditText usernameEditText,
                                   TextInputLayout passwordLayout, TextInputEditText passwordEditText,
                                   MaterialButton credentialsLoginButton) {
        this.rootView = rootView;
        this.usernameLayout = usernameLayout;
        this.usernameEditText = usernameEditText;
        this.passwordLayout = passwordLayout;
        this.passwordEditText = passwordEditText;
        this.credentialsLoginButton = credentialsLoginButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument order must match the constructor, because each findViewById call is typed only
     * by the parameter it fills; swapping the two layout ids or the two edit text ids would
     * compile and bind the wrong views.
     */
    public static ItemCredentialsBinding bind(View root) {
        return new ItemCredentialsBinding((LinearLayout) root,
                root.findViewById(R.id.username_layout),
                root.findViewById(R.id.username_edit_text),
                root.findViewById(R.id.password_layout),
                root.findViewById(R.id.password_edit_text),
                root.findViewById(R.id.credentials_login_button));
    }
}
