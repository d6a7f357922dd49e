/*
 * Firebase component factory that switches on kind, plus small static helpers for hashing,
 * concatenation and Compose composer updates. Kind 0 reads the container's set of
 * LibraryVersionInfo components and pairs it with one shared HeartBeatStore. Other kinds set up
 * the transport runtime with the container's Context and return a factory for the legacy CCT
 * destination.
 */
package app.util.hash;

import kotlin.jvm.functions.Function2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import androidx.compose.runtime.Composer;
import android.content.Context;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

/**
 * Component factory: kind 0 builds the user agent from registered library versions, any other
 * kind the transport factory.
 */
public final class LibraryComponentFactory implements ComponentFactory<Object> {

  public final int kind;

  public LibraryComponentFactory(int kind) {
    this.kind = kind;
  }

  /**
   * The string's hash is added to base before multiplying, and overflow wraps silently; e.g. base
   * 1, multiplier 31 and "a" (hash 97) give (97 + 1) * 31 = 3038.
   */
  public static int combineHash(int base, int multiplier, String s) {
    return (s.hashCode() + base) * multiplier;
  }

  public static String concat(String first, String second) {
    return new StringBuilder(first).append(second).toString();
  }

  public static void applyToComposer(int key, Composer composer, int index, Function2 value) {
    composer.updateRememberedValue(key);
    composer.apply(index, value);
  }

  @Override
  public Object create(ComponentContainer componentContainer) {
    switch (kind) {
      case 0: {
        Set userAgents =
                componentContainer.setOf(Qualified.unqualified(LibraryVersionInfo.class));
        // Lazily created shared store
        HeartBeatStore heartBeatStore = HeartBeatStore.instance;
        // Double-checked locking. The volatile field lets the unlocked first read skip the lock
        // once the store is set. The second read under the class lock stops two threads from each
        // creating a store.
        if (heartBeatStore == null) {
          synchronized (HeartBeatStore.class) {
            heartBeatStore = HeartBeatStore.instance;
            if (heartBeatStore == null) {
              heartBeatStore = new HeartBeatStore();
              HeartBeatStore.instance = heartBeatStore;
            }
          }
        }
        return new HeartBeatInfoImpl(userAgents, heartBeatStore);
      }
      default:
        // TransportRegistrar's first component: the legacy CCT destination.
        TransportRuntime.initialize(componentContainer.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }
  }

}
