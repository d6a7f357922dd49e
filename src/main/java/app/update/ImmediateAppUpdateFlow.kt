/*
 * An AppUpdateFlow variant holding just an AppUpdateState, with data-class equality and copy.
 */
package app.update

public data class ImmediateAppUpdateFlow(public final override val state: AppUpdateState) :
    AppUpdateFlow
