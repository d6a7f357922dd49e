package app.holder2

/**
 * A holder of a value. LazyFactory's kind 2 builds a Snapshot of one on first use.
 */
interface ValueHolder {

    /** The holder as it was taken. */
    class Snapshot(val holder: ValueHolder)
}
