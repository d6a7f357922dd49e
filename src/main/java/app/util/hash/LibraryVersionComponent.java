package app.util.hash;

import S5.z_2;

import android.content.Context;

public final class LibraryVersionComponent implements S5.e_2 {
  public final String libraryName;
  public final LibraryVersionComponents.LibraryVersionProvider versionProvider;

  public LibraryVersionComponent(
      String libraryName, LibraryVersionComponents.LibraryVersionProvider versionProvider) {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }

  /**
   * The Context is resolved from the container on every call, and the provider derives the version
   * from it.
   */
  @Override
  public final Object d(z_2 componentContainer) {
    final Context context = componentContainer.a(Context.class);
    final String version = versionProvider.provideVersion(context);
    return new LibraryVersion(libraryName, version);
  }
}
