package app.util.hash;

/**
 * LibraryVersion equality compares through these getters, so any two implementations with matching
 * values are equal.
 */
public abstract class LibraryVersionInfo {

  /** The library's name. */
  public abstract String getLibraryName();

  /** The library's version. */
  public abstract String getVersion();
}
