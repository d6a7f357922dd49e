/*
 * Two ways to add a LibraryVersionInfo to the container's set: a fixed name and version known now,
 * or a name whose version is computed later from the Context by the given provider through
 * LibraryVersionComponent.
 */
package app.util.hash;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import android.content.Context;

/** Builds components that register library versions. */
public final class LibraryVersionComponents {

  public static Component<?> createComponent(
      String libraryName, String libraryVersion) {
    LibraryVersionInfo version = new LibraryVersion(libraryName, libraryVersion);
    // The value is built eagerly, so a null version throws here rather than when the set is read.
    return Component.intoSet(version, LibraryVersionInfo.class);
  }

  public static Component<?> createContextComponent(
      String libraryName,
      LibraryVersionProvider<Context> versionProvider) {
    Component.Builder builder = Component.intoSetBuilder(LibraryVersionInfo.class);
    // Declares Context as a dependency so the container can supply it when
    // LibraryVersionComponent.create runs.
    builder.add(Dependency.required(Context.class));
    builder.factory(new LibraryVersionComponent(libraryName, versionProvider));
    return builder.build();
  }

  public interface LibraryVersionProvider<T> {
    String provideVersion(Context context);
  }
}
