package modules

import app.navigation4.AppNavigator

/**
 * The screen-level DI module that each activity and fragment component is built from. Several
 * argument-less modules were merged into this one class; [kind] tells which one an instance stands
 * for: 7 (the default) is the screen module that provides the navigator, 4 the module that the
 * contacts loader is given.
 */
class InjectionModule(val kind: Int = 7) {

    /** A new navigator for the component; NavigatorLifecycleObserver binds it to the screen. */
    fun provideNavigator(): AppNavigator = AppNavigator()
}
