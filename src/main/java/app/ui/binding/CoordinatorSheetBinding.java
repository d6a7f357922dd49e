/*
 * Holds the views of a coordinator-rooted sheet: a linear container, a content frame, two text
 * views and an included CrossProcessLock. All of them are set once by the constructor, and there
 * is no lookup method of its own.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.startup.CrossProcessLock;

public final class CoordinatorSheetBinding {
    /**
     * Arguments are assigned by position: rightLegBinding becomes contentFrame, contentLeft
     * becomes primaryText and contentMiddle becomes secondaryText.
     */
    public CoordinatorSheetBinding(CrossProcessLock includedBinding, LinearLayout elementBinding, CoordinatorLayout rootView, FrameLayout rightLegBinding, TextView contentLeft, TextView contentMiddle) {
      this.includedBinding = includedBinding;
      this.container = elementBinding;
      this.coordinator = rootView;
      this.contentFrame = rightLegBinding;
      this.primaryText = contentLeft;
      this.secondaryText = contentMiddle;
    }

    public final CrossProcessLock includedBinding;
    public final LinearLayout container;
    public final CoordinatorLayout coordinator;
    public final FrameLayout contentFrame;
    public final TextView primaryText;
    public final TextView secondaryText;
  }
