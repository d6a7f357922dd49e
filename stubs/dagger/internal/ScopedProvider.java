// Stand-in for Dagger 2.0's ScopedProvider, gone from the Dagger in the build (2.52): the older app's
// generated component (DaggerVikingComponent) memoizes its singletons through it. It hands on to
// DoubleCheck, the memoizing provider of the Dagger in the build.
package dagger.internal;

public final class ScopedProvider {

  private ScopedProvider() {
  }

  public static <T> javax.inject.Provider<T> create(Factory<T> factory) {
    return DoubleCheck.provider(factory);
  }
}
