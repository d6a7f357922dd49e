/*
 * Iterates and edits an e_2 builder through its trie root f and tail g, forwarding add, remove and
 * set to the builder. d holds the builder's C() value and every call checks it first, so edits
 * made elsewhere throw ConcurrentModificationException, while edits through this iterator re-read
 * d. After each edit, c() realigns the trie iterator e to position a. f holds the index last
 * returned, or -1 when remove and set must throw.
 */
package d0;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class g_2<T> extends a_2<T> {
    public j_2<? extends T> e;
    public final e_2<T> c;
    public int d;
    public int f;

    public g_2(e_2<T> builder, int index) {
        super(index, builder.k());
        this.c = builder;
        d = builder.C();
        f = -1;
        c();
    }

    /**
     * Called first by next, previous, add, remove and set, so any change to the builder not made
     * through this iterator is caught before it is read.
     */
    public final void a() {
        if (d != c.C()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(T element) {
        a();
        int index = this.a;
        e_2<T> builder = this.c;
        builder.add(index, element);
        this.a++;
        // b is refreshed from builder.k(), the value used as size in the constructor, and f is
        // cleared so remove or set right after add throws IllegalStateException.
        b = builder.k();
        d = builder.C();
        f = -1;
        c();
    }

    public final void c() {
        e_2<T> builder = this.c;
        Object[] root = builder.f;
        // With no root, e is null and next and previous index the tail g directly by position.
        if (root == null) {
            e = null;
            return;
        }
        int rootSize = builder.h - 1 & ~0x1f;
        int index = this.a;
        if (index > rootSize) {
            index = rootSize;
        }
        // For example, a builder.d of 5 gives height 2, and 0 gives height 1.
        int height = builder.d / 5 + 1;
        j_2<? extends T> trie = e;
        if (trie == null) {
            e = new j_2<>(root, index, rootSize, height);
        } else {
            // Reuse the existing trie iterator and realign its path
            trie.a = index;
            trie.b = rootSize;
            trie.c = height;
            // The path array is only ever grown, so a taller trie gets a new array while a shorter
            // one keeps the old, longer array.
            if (trie.d.length < height) {
                trie.d = new Object[height];
            }
            Object[] path = trie.d;
            int atEnd = 0;
            path[0] = root;
            // When the index equals the trie size, index - 1 is passed to trie.c and trie.e is set
            // true; otherwise the index itself is passed and e is false.
            if (index == rootSize) {
                atEnd = 1;
            }
            trie.e = atEnd != 0;
            trie.c(index - atEnd, 1);
        }
    }

    @Override
    public final T next() {
        a();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.a;
        f = index;
        j_2<? extends T> trie = e;
        e_2<T> builder = this.c;
        if (trie == null) {
            Object[] tail = builder.g;
            this.a = index + 1;
            return (T) tail[index];
        }
        if (trie.hasNext()) {
            this.a++;
            return trie.next();
        }
        // Reached once the trie iterator is exhausted; subtracting trie.b turns the list position
        // into an offset in the tail.
        return (T) builder.g[this.a++ - trie.b];
    }

    @Override
    public final T previous() {
        a();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.a;
        f = index - 1;
        j_2<? extends T> trie = e;
        e_2<T> builder = this.c;
        if (trie == null) {
            Object[] tail = builder.g;
            index--;
            this.a = index;
            return (T) tail[index];
        }
        int trieSize = trie.b;
        if (index > trieSize) {
            Object[] tail = builder.g;
            index--;
            this.a = index;
            return (T) tail[index - trieSize];
        }
        index--;
        this.a = index;
        return trie.previous();
    }

    @Override
    public final void remove() {
        a();
        int last = this.f;
        if (last == -1) {
            throw new IllegalStateException();
        }
        e_2<T> builder = this.c;
        builder.l(last);
        int removed = this.f;
        // After next, f is a - 1, so a steps back by one (next returned 3, a = 4, which becomes
        // 3). After previous, f equals a, so a stays put.
        if (removed < a) {
            a = removed;
        }
        b = builder.k();
        d = builder.C();
        this.f = -1;
        c();
    }

    @Override
    public final void set(T element) {
        a();
        int last = this.f;
        if (last == -1) {
            throw new IllegalStateException();
        }
        e_2<T> builder = this.c;
        // set leaves a and b unchanged but re-reads d, so the next check compares against the
        // builder's current C() value, and it realigns e against the builder's root.
        builder.set(last, element);
        d = builder.C();
        c();
    }
}
