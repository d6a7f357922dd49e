/*
 * Bundles an Android Context with a TypeRegistry so both travel as one argument.
 */
package app.config.context

import android.content.Context
import app.core.TypeRegistry

class AppContextArgs(
    val context: Context,
    val frameworkConfig: TypeRegistry
)
