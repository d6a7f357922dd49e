/*
 * Forwards hasNext and next to a wrapped string iterator and refuses removal; delegate must be set
 * before use, or both calls throw NullPointerException.
 */
package app.helpers;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator<String> delegate;

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public Object next() {
        String s = delegate.next();
        return s;
    }

    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
