/*
 * Binds an input row laid out in a ConstraintLayout, made up of an EditText, an icon, a label and
 * a button. bind casts the root first, then looks up input_box, input_icon, input_label and
 * input_primary_button in that order. It returns the holder once all four are found. The first
 * missing one ends the search and raises a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.soltevio.R;
import com.soltevio.ui.common.ComposeImageView;

import androidx.viewbinding.ViewBindings;

public final class InputFieldBinding {
    /**
     * Fields are filled by position, so container becomes rootLayout, helperText becomes hintText
     * and actionButton becomes submitButton.
     */
    public InputFieldBinding(ConstraintLayout container, EditText primaryInput, ComposeImageView boxIcon,
                              TextView helperText, MaterialButton actionButton) {
      this.rootLayout = container;
      this.inputField = primaryInput;
      this.iconView = boxIcon;
      this.hintText = helperText;
      this.submitButton = actionButton;
    }

    public final ConstraintLayout rootLayout;
    public final EditText inputField;
    public final ComposeImageView iconView;
    public final TextView hintText;
    public final MaterialButton submitButton;

    // Looks up each required child; on the first missing one, throws naming its resource id.
    public static InputFieldBinding bind(View rootView) {
      // Holds the id of the current lookup; after a break it is the id that returned null.
      int id;
      missingId: {
        // Unlike the card bindings, the root cast comes before any lookup. A root that is not a
        // ConstraintLayout therefore fails with a ClassCastException even when children are also
        // missing.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        id = R.id.input_box;
          EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) {
          break missingId;
        }
        id = R.id.input_icon;
          ComposeImageView iconView = (ComposeImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
          break missingId;
        }
        id = R.id.input_label;
          TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
          break missingId;
        }
        id = R.id.input_primary_button;
          MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
          break missingId;
        }

        return new InputFieldBinding(rootLayout, inputField, iconView, hintText,
            submitButton);
      }
        // Converts the failing numeric id into its resource name so the exception says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
