package app.local

/**
 * The local-storage module of the data component (SdkComponent): ComponentFactory creates it and
 * the component hands it to the database factory (DatabaseProvider, kind 1).
 */
class LocalStore
