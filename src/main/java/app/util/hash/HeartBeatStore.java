/*
 * One shared set of extra library versions; readers lock the set itself.
 */
package app.util.hash;

import java.util.HashSet;

public final class HeartBeatStore {

  public static volatile HeartBeatStore instance;

  public final HashSet<LibraryVersionInfo> sdks = new HashSet<>();

}
