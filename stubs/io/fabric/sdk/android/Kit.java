// Stand-in for Fabric (io.fabric.sdk.android), which no registry here serves: a kit that Fabric starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
  protected void onStart(Context context) {
  }
}
