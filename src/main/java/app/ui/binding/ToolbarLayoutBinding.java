/*
 * Holds the views of a toolbar screen, each set once by the constructor: a MaterialToolbar, an
 * extended floating action button, an image view, a content frame and the ConstraintLayout root.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.soltevio.ui.common.ComposeImageView;

public final class ToolbarLayoutBinding {
    /**
     * Arguments are stored by position: header becomes extendedFab, headerContainer becomes
     * rootLayout and contentLayout becomes contentFrame.
     */
    public ToolbarLayoutBinding(ExtendedFloatingActionButton header, ComposeImageView headerImage, ConstraintLayout headerContainer, FrameLayout contentLayout, MaterialToolbar topToolbar) {
      this.extendedFab = header;
      this.imageView = headerImage;
      this.rootLayout = headerContainer;
      this.contentFrame = contentLayout;
      this.toolbar = topToolbar;
    }

    public final ExtendedFloatingActionButton extendedFab;
    public final ComposeImageView imageView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final MaterialToolbar toolbar;
  }
