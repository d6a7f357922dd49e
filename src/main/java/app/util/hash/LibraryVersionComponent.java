/*
 * Deferred factory. When the container runs it, the factory takes the container's Context, asks
 * the provider for a version string, and wraps it with the fixed library name.
 */
package app.util.hash;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

public final class LibraryVersionComponent implements ComponentFactory<Object> {
  public final String libraryName;
  public final LibraryVersionComponents.LibraryVersionProvider versionProvider;

  public LibraryVersionComponent(
      String libraryName, LibraryVersionComponents.LibraryVersionProvider versionProvider) {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    final Context context = componentContainer.get(Context.class);
    // A null version from the provider makes the LibraryVersion constructor throw.
    final String version = versionProvider.provideVersion(context);
    return new LibraryVersion(libraryName, version);
  }
}
