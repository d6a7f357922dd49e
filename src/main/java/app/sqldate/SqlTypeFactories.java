/*
 * Runs a static check for whether java.sql.Date can be loaded. If it can, the class fills public
 * fields with DateType converters for java.sql.Date and Timestamp and with the three java.sql
 * adapter factories. If it cannot, every field is set to null. Callers must check sqlAvailable, or
 * test the fields for null, before registering any of them.
 */
package app.sqldate;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Type adapter factories for date/time types. java.sql date/time types are only supported if
 * available.
 *
 */
public final class SqlTypeFactories {
  public static DefaultDateTypeAdapter.DateType sqlDateFactory;
  public static DefaultDateTypeAdapter.DateType sqlTimestampFactory;
  public static TypeAdapterFactory sqlDateAdapterFactory;
  public static TypeAdapterFactory sqlTimeAdapterFactory;
  public static TypeAdapterFactory sqlTimestampAdapterFactory;

  public static final boolean sqlAvailable;
  static {
    boolean available = true;
    try {
      // Loading the class by name rather than referring to it directly lets a missing java.sql
      // package surface as a caught ClassNotFoundException instead of a linkage error.
      Class.forName("java.sql.Date");
    } catch (ClassNotFoundException ignored) {
      available = false;
    }
    sqlAvailable = available;

    if (available) {
      // The converter rewraps an already parsed java.util.Date as java.sql.Date through getTime,
      // keeping the same millisecond instant.
      sqlDateFactory = new DefaultDateTypeAdapter.DateType(Date.class) {
        @Override
        public final java.util.Date deserialize(java.util.Date date) {
          return new Date(date.getTime());
        }
      };
      sqlTimestampFactory = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
        @Override
        public final java.util.Date deserialize(java.util.Date date) {
          return new Timestamp(date.getTime());
        }
      };
      // The factories are the adapters' own static instances, so every Gson instance shares these
      // factory objects.
      sqlDateAdapterFactory = SqlDateTypeAdapter.factory;
      sqlTimeAdapterFactory = SqlTimeTypeAdapter.factory;
      sqlTimestampAdapterFactory = SqlTimestampTypeAdapter.factory;
    } else {
      sqlDateFactory = null;
      sqlTimestampFactory = null;
      sqlDateAdapterFactory = null;
      sqlTimeAdapterFactory = null;
      sqlTimestampAdapterFactory = null;
    }
  }
}
