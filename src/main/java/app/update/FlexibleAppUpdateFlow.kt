/*
 * An AppUpdateFlow variant that holds only its AppUpdateState and compares by that value.
 */
package app.update

public data class FlexibleAppUpdateFlow(public final override val state: AppUpdateState) : AppUpdateFlow
