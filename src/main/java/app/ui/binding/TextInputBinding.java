/*
 * Holds the views of an email entry form: a TextInputEditText, the TextInputLayout around it and a
 * ComposeView kept in the progressBar field. The fields are final and are filled only by the
 * constructor, which stores each view under the same name.
 */
package app.ui.binding;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding {
    public TextInputBinding(TextInputEditText emailAddress, TextInputLayout emailAddressWrapper, ComposeView progressBar,
                             FloatingActionButton submitButton) {
      this.emailAddress = emailAddress;
      this.emailAddressWrapper = emailAddressWrapper;
      this.progressBar = progressBar;
    }

    public final TextInputEditText emailAddress;
    public final TextInputLayout emailAddressWrapper;
    public final ComposeView progressBar;
  }
