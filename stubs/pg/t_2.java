// Stands in for kotlinx-serialization-json's JsonNullSerializer under its shrunk name (between JsonNull
// and JsonObject in the shrunk package pg); b is its instance, handed on from the real library.
package pg;

public final class t_2 {
    public static final Object b = kotlinx.serialization.json.JsonNull.INSTANCE.serializer();
}
