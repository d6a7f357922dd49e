// Stand-in adapter for composehelpers.CompositeKeyHashSetter (the step of Compose's compiled layouts that
// sets the node's compound key hash): remembers the hash and applies it to the node being composed.
package composehelpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeyHashSetter {

    private CompositeKeyHashSetter() {
    }

    @SuppressWarnings("unchecked")
    public static void set(int rememberedHash, Composer composer, int hash, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(hash, (Function2<Object, Integer, kotlin.Unit>) setter);
    }
}
