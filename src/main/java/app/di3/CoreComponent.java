package app.di3;

/**
 * The core graph that the app component (AppComponentImpl) is built over: the core provisions
 * (CoreDependencies) and the screen-level ones (ScreenDependencies).
 */
public interface CoreComponent extends ScreenDependencies {
}
