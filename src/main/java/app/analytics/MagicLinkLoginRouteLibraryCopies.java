// AppBarLayout's window-insets listener (material's AppBarLayout.onWindowInsetChanged, which writes the
// layout's private inset and status-bar fields) as the shrinker merged it into MagicLinkLoginRoute.
// Material 1.12.0 in the build holds the real one, so this file stays out of the build (see README).
package app.analytics;

import H1.C_2;
import H1.Y_2;
import H1.g0_2;
import H1.x0_2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

final class MagicLinkLoginRouteLibraryCopies implements C_2 {

  public final Object target;

  MagicLinkLoginRouteLibraryCopies(Object target) {
    this.target = target;
  }

  @Override
  public x0_2 a(View appBarLayout, final x0_2 insets) {
    AppBarLayout appBar = (AppBarLayout) target;
    WeakHashMap<View, g0_2> viewProperties = Y_2.a;
    // When the bar does not fit system windows, the stored insets become null.
    x0_2 newInsets = appBar.getFitsSystemWindows() ? insets : null;
    // Only relayout when the stored insets change
    if (!Objects.equals(appBar.g, newInsets)) {
      appBar.g = newInsets;
      // Drawing stays off unless v is set and there is a positive top inset.
      appBar.setWillNotDraw(!(appBar.v != null && appBar.getTopInset() > 0));
      appBar.requestLayout();
    }
    // The insets are returned unchanged, so children still receive them.
    return insets;
  }
}
