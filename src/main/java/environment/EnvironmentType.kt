package environment

/** Which environment EnvironmentProvider builds; saved by ordinal under PREF_ENVIRONMENT. */
enum class EnvironmentType {
    Predefined,
    Custom,
}
