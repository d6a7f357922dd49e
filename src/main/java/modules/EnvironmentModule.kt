package modules

/**
 * The DI module that provides the app environment (EnvironmentProvider's factory form takes it);
 * it holds no state.
 */
class EnvironmentModule
