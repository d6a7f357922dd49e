package app.util.hash;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds a user agent string from the registered library versions and the versions held in a
 * {@link HeartBeatStore}.
 */
public final class HeartBeatInfoImpl implements com.google.firebase.platforminfo.UserAgentPublisher {

  public final String userAgent;
  public final HeartBeatStore store;

  /**
   * The user agent from the registered versions is built once here. Versions added to the store
   * later are appended on each getUserAgent() call.
   */
  public HeartBeatInfoImpl(
          Set<LibraryVersionInfo> libraryVersions, HeartBeatStore store) {
    this.userAgent = formatUserAgents(libraryVersions);
    this.store = store;
  }

  /**
   * Formats library versions.
   *
   * @return A string format like "libraryName/version libraryName2/version2".
   */
  public static String formatUserAgents(Set<LibraryVersionInfo> libraryVersions) {
    StringBuilder sb = new StringBuilder();

    for (Iterator<LibraryVersionInfo> iter = libraryVersions.iterator(); iter.hasNext(); ) {
      LibraryVersionInfo libVersion = iter.next();

      sb.append(libVersion.getLibraryName()).append('/').append(libVersion.getVersion());

      if (iter.hasNext()) {
        sb.append(' ');
      }
    }

    return sb.toString();
  }

  /**
   * With an empty store this returns only the constructor-time agent. Otherwise it adds a space
   * and the store's versions, as in "x/1 y/2".
   */
  @Override
  public final String getUserAgent() {
    HeartBeatStore store = this.store;
    Set<LibraryVersionInfo> sdks;
    // The store's set is read only while holding its own monitor, the same lock the store's users
    // are expected to take.
    synchronized (store.sdks) {
      sdks = Collections.unmodifiableSet(new LinkedHashSet<LibraryVersionInfo>(store.sdks));
    }
    if (sdks.isEmpty()) {
      return userAgent;
    }
    StringBuilder builder = new StringBuilder().append(userAgent).append(' ');
    Set<LibraryVersionInfo> currentSdks;
    synchronized (store.sdks) {
      currentSdks = sdks;
    }
    return builder.append(formatUserAgents(currentSdks)).toString();
  }

}
