package app.util.hash;

import L0.g_2$a_2$a;

import S5.y_2;
import S5.z_2;

import androidx.compose.runtime.Composer;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

/**
 * Component factory: kind 0 builds the user agent from registered library versions, any other
 * kind the transport factory.
 */
public final class LibraryComponentFactory implements S5.e_2 {

  public final int kind;

  public LibraryComponentFactory(int kind) {
    this.kind = kind;
  }

  /**
   * Example: combineHash(1, 31, "a") = (97 + 1) * 31 = 3038.
   */
  public static int combineHash(int base, int multiplier, String s) {
    return (s.hashCode() + base) * multiplier;
  }

  public static String concat(String first, String second) {
    return new StringBuilder(first).append(second).toString();
  }

  public static void applyToComposer(int key, Composer composer, int index, g_2$a_2$a value) {
    composer.updateRememberedValue(key);
    composer.apply(index, value);
  }

  /**
   * Kind 0 builds HeartBeatInfoImpl from all registered LibraryVersionInfo entries. Every other
   * kind falls through to the transport factory.
   */
  @Override
  public Object d(z_2 componentContainer) {
    switch (kind) {
      case 0: {
        Set userAgents =
                componentContainer.b(y_2.a(LibraryVersionInfo.class));
        // Lazily created shared store
        HeartBeatStore heartBeatStore = HeartBeatStore.instance;
        // Double-checked locking on the volatile field, so concurrent first calls share one store.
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
        return TransportRegistrar.a(componentContainer);
    }
  }

}
