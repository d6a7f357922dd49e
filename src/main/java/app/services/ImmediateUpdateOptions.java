/*
 * Value type for update options that compares equal to any c_2 with the same type whose a() is
 * false, so equality works across implementations.
 */
package app.services;

import T5.x_2;

/** Update options holding an update type; asset pack deletion is never allowed. */
public final class ImmediateUpdateOptions extends c_2 {

  public final int appUpdateType;

  public ImmediateUpdateOptions(int appUpdateType) {
    this.appUpdateType = appUpdateType;
  }

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final int b() {
    return appUpdateType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes through the c_2 accessors, not the concrete class, so a different c_2 class
    // with a matching b() and a false a() counts as equal.
    if (o instanceof c_2) {
      c_2 other = (c_2) o;
      int otherType = other.b();
      if (appUpdateType == otherType && !other.a()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003 and 0x4d5 is 1237, Boolean.hashCode(false), so the hash folds in the
    // fixed false flag after the type.
    return (appUpdateType ^ 0xf4243) * 1000003 ^ 0x4d5;
  }

  @Override
  public final String toString() {
    return x_2.a(new StringBuilder("AppUpdateOptions{appUpdateType="), appUpdateType, ", allowAssetPackDeletion=false}");
  }
}
