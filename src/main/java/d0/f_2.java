/*
 * Iterates a list stored as a trie root plus a tail array. Positions below the trie size are
 * served by the iterator d and the rest by c, with the shared position a advanced on every step.
 */
package d0;

import java.util.NoSuchElementException;

public final class f_2<T> extends a_2<T> {
    public final T[] c;
    public final j_2<T> d;

    public f_2(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.c = (T[]) tail;
        // Number of elements held in the trie, rounded down to a full leaf
        int rootSize = size - 1 & ~0x1f;
        // With size 70, rootSize is 69 & ~31 = 64, so indices 0–63 are in the trie and 64–69 in c.
        // A start index of 66 is clamped to 64, and next then reads c[66 - 64].
        int trieIndex = index > rootSize ? rootSize : index;
        d = new j_2<>(root, trieIndex, rootSize, height);
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        j_2<T> trie = this.d;
        if (trie.hasNext()) {
            a++;
            return trie.next();
        }
        // Reached only once d has no more elements, so a is at or past the trie size and the
        // difference indexes c from 0.
        int tailIndex = a++ - trie.b;
        return c[tailIndex];
    }

    @Override
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.a;
        j_2<T> trie = this.d;
        int trieSize = trie.b;
        // The step back stays in the tail only when a exceeds the trie size; when a equals the
        // trie size, the step moves into the trie.
        if (index > trieSize) {
            index--;
            this.a = index;
            return c[index - trieSize];
        }
        index--;
        this.a = index;
        return trie.previous();
    }
}
