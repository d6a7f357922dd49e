package app.analytics;

import app.di4.AppComponentImpl;

import contacts2.ContactsPermissionChecker;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.List;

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

  @Override
  public String getPath() {
    return (String) data;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 4:
        return new ContactsPermissionChecker(
                ((Context) ((AppComponentImpl.ContextProvider) data).get())
        );
      // Kind 2 (a RepositoryUseCase) and every other kind (a ClientUseCase) stand in
      // MgmDataHandlerOtherKinds.java, out of the build: their providers are in no file.
      default:
        throw new IllegalArgumentException("kind " + kind);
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
}
