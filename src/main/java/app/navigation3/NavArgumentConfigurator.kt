/*
 * Configures the navigation argument for the serializer element at position: every argument is
 * typed as a string, and optional or nullable elements become nullable with a null default.
 */
package app.navigation3

import app.json.bundle.isOptionalOrNullable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer

internal class NavArgumentConfigurator(
    val serializer: KSerializer<*>,
    val position: Int
) : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.StringType
            nullable = serializer.descriptor.isOptionalOrNullable(position)
            if (nullable) {
                defaultValue = null
            }
        }
    }
}
