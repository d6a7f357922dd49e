package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltevio.R;

/**
 * Holds the top-up offer screen's views: the frame its loading and content scenes go into, and
 * its toolbar.
 */
public final class TopUpOfferBinding {
    public TopUpOfferBinding(FrameLayout source, MaterialToolbar mainToolbar) {
      this.source = source;
      this.mainToolbar = mainToolbar;
    }

    public final FrameLayout source;
    public final MaterialToolbar mainToolbar;

    public static TopUpOfferBinding bind(View root) {
      return new TopUpOfferBinding(root.findViewById(R.id.source), root.findViewById(R.id.main_toolbar));
    }
  }
