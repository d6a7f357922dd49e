package app.modules;

/**
 * The app component's module. AppComponentImpl takes it but reads nothing from it: every binding
 * comes from the core component.
 */
public final class AppModule {
}
