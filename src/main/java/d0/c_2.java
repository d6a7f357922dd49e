/*
 * Iterates an array buffer in both directions, using the position a inherited from a_2, with
 * bounds checked by hasNext and hasPrevious.
 */
package d0;

import java.util.NoSuchElementException;

public final class c_2<T> extends a_2<T> {
    public final T[] c;

    public c_2(int index, int size, Object[] buffer) {
        super(index, size);
        c = (T[]) buffer;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // next reads at a and then increments; previous decrements and then reads. So with a = 2,
        // next returns c[2] and sets a to 3, and a following previous returns c[2] again.
        int current = a++;
        return c[current];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int current = --a;
        return c[current];
    }
}
