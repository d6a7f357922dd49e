/*
 * Iterates a single element: the size is fixed at 1, and both next and previous return c while
 * moving a by one, within the bounds checked by hasNext and hasPrevious.
 */
package d0;

import java.util.NoSuchElementException;

public final class h_2<E> extends a_2<E> {
    public final E c;

    public h_2(int index, Object element) {
        super(index, 1);
        this.c = (E) element;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Starting at index 0, next returns c and sets a to 1; a following previous returns the
        // same c and sets a back to 0.
        a++;
        return c;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        a--;
        return c;
    }
}
