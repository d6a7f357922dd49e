/*
 * Bundles an Android Context with a TypeRegistry so both travel as one parameter.
 */
package app.config.context

import android.content.Context
import app.core.TypeRegistry

class AppContextParams(
    val context: Context,
    val frameworkConfig: TypeRegistry
)
