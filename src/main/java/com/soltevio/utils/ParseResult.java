package com.soltevio.utils;

/**
 * Result of a parsing(attempt) of a string.
 */
public class ParseResult<T> {
    /**
     * result is only meaningful when didParse is true. Both fields are public and mutable.
     */
    public boolean didParse;
    public T result;

    public ParseResult(boolean didParse, T parsed) {
        this.didParse = didParse;
        this.result = parsed;
    }
}
