/*
 * Immutable name and version pair, equal by value to any LibraryVersionInfo, so duplicate entries
 * collapse in hash-based sets such as the store's.
 */
package app.util.hash;

public final class LibraryVersion extends LibraryVersionInfo {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // version must be non-null or construction fails with NullPointerException; libraryName is
    // stored as given.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo other = (LibraryVersionInfo) o;
      return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The name hash is mixed with 1000003 (0xf4243), then the version hash is XORed in, so pairs
    // that are equal under equals get equal hashes.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version=").append(version).append("}").toString();
  }
}
