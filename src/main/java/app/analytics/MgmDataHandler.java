package app.analytics;

import F8.Client;
import F8.ClientProvider;

import Hb.RepositoryUseCase;

import javax.inject.Provider;

import app.di4.AppComponentImpl;

import contacts2.ContactsPermissionChecker;

import android.content.Context;

import chat2.ClientUseCase;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.usecases.auth.Repository;

/**
 * Depending on {@code kind}, holds the migration data offer route, an int max-heap, a stack of
 * scopes, an EnumSet type or a provider.
 */
public final class MgmDataHandler implements Route2, dagger.internal.Factory, com.google.gson.internal.ObjectConstructor {

  /**
   * Kind 1 keeps a scope stack, kind 5 an Integer heap, and other kinds a route path, a Type or a
   * provider.
   */
  public final int kind;
  public Object data;

  public MgmDataHandler(int kind, Object data) {
    this.kind = kind;
    this.data = data;
  }

  public MgmDataHandler(int kind) {
    this.kind = 5;
    this.data = new ArrayList<Integer>();
  }

  /**
   * tag only selects this overload. Kind 1 gets an empty scope stack with initial capacity 16, and
   * any other kind the offer path.
   */
  public MgmDataHandler(byte tag, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        this.data = new ArrayDeque<Long>(16);
        break;
      default:
        this.data = "/mgm/migration_data_offer";
        break;
    }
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

  @Override
  public String getPath() {
    return (String) data;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 2:
        return new RepositoryUseCase(
                ((Repository) ((Provider) data).get())
        );
      case 4:
        return new ContactsPermissionChecker(
                ((Context) ((AppComponentImpl.ContextProvider) data).get())
        );
      default:
        return new ClientUseCase(
                ((Client) ((ClientProvider) data).get())
        );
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

  @Override
  public Object construct() {
    // data must be a Type. Only a parameterized type whose first argument is a Class yields an
    // empty EnumSet.
    final Type type = (Type) data;
    if (type instanceof ParameterizedType) {
      Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
      if (elementType instanceof Class) {
        //noinspection unchecked,rawtypes
        return EnumSet.noneOf((Class) elementType);
      }
    }
    throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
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
