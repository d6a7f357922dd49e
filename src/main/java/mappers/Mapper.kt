package mappers

/** A mapping step of a screen's streams (the info card's taps and chosen actions to its wishes). */
interface Mapper<T, R> {
    fun apply(it: T): R
}
