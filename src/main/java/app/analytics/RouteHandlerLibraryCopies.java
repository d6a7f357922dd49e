// Library internals as the shrinker merged them into RouteHandler: Crashlytics' settings parsing
// (SettingsJsonTransform by settings version), the window-insets listeners of material's
// CollapsingToolbarLayout and BaseTransientBottomBar (they write the views' private fields) and Play
// services measurement's client-side event interceptor. The libraries in the build hold the real
// ones, so this file stays out of the build (see README).
package app.analytics;

import H1.C_2;
import H1.Y_2;
import H1.g0_2;
import H1.x0_2;

import I4.C1;
import I4.E3_2;

import P.u1_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class RouteHandlerLibraryCopies implements E3_2, C_2 {

  public final int kind;
  public final Object target;

  RouteHandlerLibraryCopies(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public g6.b_2 parseSettings(JSONObject json) throws JSONException {
    // getInt throws JSONException when "settings_version" is missing or not a number.
    final int formatVersion = json.getInt("settings_version");
    final g6.g_2 transform;
    switch (formatVersion) {
      case 3:
        transform = new g6.i_2();
        break;
      // Any version other than 3 is logged and parsed with the default transform rather than
      // failing.
      default:
        Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " +
                formatVersion + ". Using default settings values.", null);
        transform = new g6.a_2();
        break;
    }
    return transform.a((u1_2) target, json);
  }

  @Override
  public x0_2 a(View view, final x0_2 insets) {
    switch (kind) {
      // Kind 3 stores the insets on a CollapsingToolbarLayout and relays out only when they
      // changed.
      case 3: {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) target;
        WeakHashMap<View, g0_2> viewProperties = Y_2.a;
        x0_2 newInsets = layout.getFitsSystemWindows() ? insets : null;
        // Only relayout when the stored insets change
        if (!Objects.equals(layout.A, newInsets)) {
          layout.A = newInsets;
          layout.requestLayout();
        }
        return insets.a.c();
      }
      // Any other kind copies three inset values onto the snackbar, then calls f().
      default: {
        ((BaseTransientBottomBar) target).m = insets.a();
        ((BaseTransientBottomBar) target).n = insets.b();
        ((BaseTransientBottomBar) target).o = insets.c();
        ((BaseTransientBottomBar) target).f();
        return insets;
      }
    }
  }

  @Override
  public void n(String origin, String name, Bundle params) {
    // TextUtils.isEmpty is also true for null, so only a null or empty origin is accepted.
    if (!TextUtils.isEmpty(origin)) {
      throw new IllegalStateException("Unexpected call on client side");
    }
    ((C1) target).E("auto", "_err", params, true, true, System.currentTimeMillis());
  }
}
