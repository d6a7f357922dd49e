package app.util.hash;

import S5.m_2;

import android.content.Context;

/** Builds components that register library versions. */
public final class LibraryVersionComponents {

  /**
   * Registers a fixed name and version, which are known without any dependency.
   */
  public static S5.b_2<?> createComponent(
      String libraryName, String libraryVersion) {
    LibraryVersion version = new LibraryVersion(libraryName, libraryVersion);
    S5.b_2.a_2 builder = S5.b_2.b(LibraryVersionInfo.class);
    builder.e = 1;
    builder.f = new S5.a_2(version);
    return builder.b();
  }

  public static S5.b_2<?> createContextComponent(
      String libraryName,
      LibraryVersionProvider<Context> versionProvider) {
    S5.b_2.a_2 builder = S5.b_2.b(LibraryVersionInfo.class);
    builder.e = 1;
    // Declares Context as a dependency so the container can supply it when
    // LibraryVersionComponent.d runs.
    builder.a(m_2.b(Context.class));
    builder.f = new LibraryVersionComponent(libraryName, versionProvider);
    return builder.b();
  }

  public interface LibraryVersionProvider<T> {
    String provideVersion(Context context);
  }
}
