/*
 * Wraps a single TypeRegistry, exposed as a plain Java field.
 */
package app.startup

import app.core.TypeRegistry

class FrameworkConfigHolder(
  @JvmField val frameworkConfig: TypeRegistry
)
