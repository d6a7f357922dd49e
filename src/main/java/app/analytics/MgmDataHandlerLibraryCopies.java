// Library internals as the shrinker merged them into MgmDataHandler: Compose runtime's PrioritySet (an int
// max-heap) and a JSON writer's scope stack checks. Nothing in the app calls them and the libraries hold the
// real ones, so this file stays out of the build (see README).
package app.analytics;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class MgmDataHandlerLibraryCopies {
  public final int kind;
  public Object data;

  MgmDataHandlerLibraryCopies(int kind) {
    this.kind = 5;
    this.data = new ArrayList<Integer>();
  }

  /**
   * Keeps a max-heap: every parent is at least as large as its children.
   */
  public void addToHeap(int x) {
    final List<Integer> h = (List<Integer>) data;

    // check if value is already contained to prevent duplicates
    if (!h.isEmpty() && (h.get(0) == x || h.get(h.size() - 1) == x)) {
      return;
    }

    // insert new element at end, then swap upwards until root is reached
    int pos = h.size();
    h.add(x);

    while (pos > 0) {
      // For pos > 0 this equals (pos - 1) / 2. For example, index 4 has parent 1 and index 2 has
      // parent 0.
      int parentPos = (pos+1 >>> 1) -1;
      int parent = h.get(parentPos);
      if (x > parent) {
        h.set(pos, parent);
        pos = parentPos;
      } else {
        break;
      }
    }
    h.set(pos, x);
  }

  /**
   * Returns the root, which is the largest value, and removes every copy of it still at the root.
   */
  public int pollMin() {
    final List<Integer> h = (List<Integer>) data;

    if (h.size() > 0 ? true : false) {
      int min = h.get(0);

      // ignore further elements with the same value
      while (!h.isEmpty() && h.get(0) == min) {
        // move last to 0 and swap downwards, starting at 0
        h.set(0, (Integer) CollectionsKt.last(h));
        h.remove(h.size() - 1);
        int pos = 0;
        int end = h.size();
        // Nodes at index size/2 and above have no children. For example, with size 5 only nodes 0
        // and 1 are sifted.
        int endP = end >>> 1;
        while (pos < endP) {
          int x = h.get(pos);
          // Children of pos are at 2*pos+1 and 2*pos+2.
          int left = 2*(pos + 1) - 1;
          int leftVal = h.get(left);
          int right = 2*(pos + 1);
          if (right < end) {
            int rightVal = h.get(right);
            // Moves toward the larger child. On a tie the left child is chosen.
            if (rightVal > leftVal) {
              if (rightVal > x) {
                h.set(pos, rightVal);
                h.set(right, x);
                pos = right;
              } else {
                break;
              }
              continue;
            }
          }
          if (leftVal > x) {
            h.set(pos, leftVal);
            h.set(left, x);
            pos = left;
          } else {
            break;
          }
        }
      }
      return min;
    } else {
      // An empty heap never returns a value.
      Z.r_2.c("Set is empty");
      throw null;
    }
  }

  /**
   * Throws when any scope remains open, and reports the count and the head scope.
   */
  public void verifyNoPendingScope() throws IOException {
    final ArrayDeque<Long> data = (ArrayDeque<Long>) this.data;
    if (!data.isEmpty()) {
      String message = "data item not completed, stackSize: " + data.size() + " scope: " + currentScope();
      throw new IOException(message);
    }
  }

  /**
   * For example, expecting 5 while the current scope is 0 returns, but the same call throws when
   * the current scope is -1.
   */
  public void expectScope(long scope) throws IOException {
    long currentScope = currentScope();
    if (currentScope != scope) {
      // only the scopes -1 and -2 are rejected
      if (currentScope != -1L) {
        if (currentScope != -2L) {
          return;
        }
        currentScope = -2L;
      }
      String message = "expected non-string scope or scope " + scope + " but found " + currentScope;
      throw new IOException(message);
    }
  }

  public long currentScope() {
    final ArrayDeque<Long> data = (ArrayDeque<Long>) this.data;
    // An empty stack reports scope 0. Otherwise the head of the deque is the current scope.
    return data.isEmpty() ? 0L : data.peek();
  }
}
