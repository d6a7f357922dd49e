/*
 * Holds a radio group with three options, a ComposeView host, a floating action button and a
 * label, and can build itself from a root view.
 */
package app.ui.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RadioOptionsBinding {
    /**
     * Takes the views in the same order and under the same names as the fields, one for one.
     */
    public RadioOptionsBinding(RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, ComposeView composeHost, FloatingActionButton actionButton, TextView label, RadioGroup optionGroup) {
      this.optionOne = optionOne;
      this.optionTwo = optionTwo;
      this.optionThree = optionThree;
      this.composeHost = composeHost;
      this.actionButton = actionButton;
      this.label = label;
      this.optionGroup = optionGroup;
    }

    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final ComposeView composeHost;
    public final FloatingActionButton actionButton;
    public final TextView label;
    public final RadioGroup optionGroup;

    /** Looks the views up under the screen's root view. */
    public static RadioOptionsBinding bind(android.view.View root) {
      // Each view is found with findViewById under root. An id that is not found yields null,
      // which is stored as it is. A view of the wrong class fails with a ClassCastException when
      // the result is bound to the parameter type.
      return new RadioOptionsBinding(root.findViewById(com.soltevio.R.id.optionOne), root.findViewById(com.soltevio.R.id.optionTwo),
          root.findViewById(com.soltevio.R.id.optionThree), root.findViewById(com.soltevio.R.id.composeHost),
          root.findViewById(com.soltevio.R.id.actionButton), root.findViewById(com.soltevio.R.id.label), root.findViewById(com.soltevio.R.id.optionGroup));
    }
  }
