package app.ui.binding;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a text input, its layout and a compose host. Fields are final and set once in the
 * constructor.
 */
public final class TextInputBinding {
    public TextInputBinding(TextInputEditText field, TextInputLayout activityLayout, ComposeView root,
                             FloatingActionButton occupationIconLayout) {
      this.inputEdit = field;
      this.inputLayout = activityLayout;
      this.composeHost = root;
    }

    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final ComposeView composeHost;
  }
