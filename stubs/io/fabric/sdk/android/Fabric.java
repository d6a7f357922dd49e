// Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves: starts the kits given
// to it once, in order.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class Fabric {
  private static final List<Kit> kits = new ArrayList<>();

  private Fabric() {
  }

  public static synchronized void with(Context context, Kit... given) {
    for (Kit kit : given) {
      if (!kits.contains(kit)) {
        kits.add(kit);
        kit.onStart(context.getApplicationContext() != null ? context.getApplicationContext() : context);
      }
    }
  }
}
