/*
 * Wraps a Locale so that equality, hashing and text output all use its BCP 47 language tag.
 */
package locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {

    /**
     * For example, Locale("en", "US") and Locale.forLanguageTag("en-US") both give "en-US", so
     * their wrappers are equal.
     */
    override fun equals(other: Any?): Boolean =
        if (null == other) false else
            if (other !is LocaleWrapper) false else
                if (this === other) true else
                    locale.toLanguageTag() == other.locale.toLanguageTag()

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
