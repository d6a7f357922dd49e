package validation

/**
 * A class the shrinker merged from several small ones; kind tells which one an instance stands
 * for (10: the first module that ComponentFactory hands to the data component).
 */
open class PhoneNumberValidator(@JvmField val kind: Int)
