package Jf;

/**
 * An empty final generic class with no fields or methods.
 */
public final class o_2<T> {}
