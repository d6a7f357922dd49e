/*
 * The AppUpdateFlow variant that carries only its AppUpdateState as a data-class value.
 */
package app.update

public data class UnknownAppUpdateFlow(public final override val state: AppUpdateState) : AppUpdateFlow
