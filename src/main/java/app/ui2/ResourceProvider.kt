package app.ui2

/**
 * A class the shrinker merged from several small ones; kind tells which one an instance stands
 * for (5: the third module that ComponentFactory hands to the data component).
 */
class ResourceProvider(@JvmField val kind: Int)
