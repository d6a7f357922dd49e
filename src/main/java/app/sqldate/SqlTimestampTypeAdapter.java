/*
 * Gson adapter for java.sql.Timestamp that holds no format of its own and hands all work to
 * whichever java.util.Date adapter the Gson instance resolves. Reading converts the returned Date
 * to a Timestamp by its milliseconds. Writing passes the Timestamp straight through, because it is
 * a Date subclass.
 */
package app.sqldate;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Type adapter for {@code java.sql.Timestamp} that delegates to the {@code java.util.Date} adapter.
 *
 */
public final class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      if (typeToken.getRawType() != Timestamp.class) {
        return null;
      }

      // The delegate is looked up once, when the factory creates the adapter, so a custom Date
      // adapter registered on this Gson instance also shapes Timestamp output.
      final TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
      return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateAdapter);
    }
  };

  public final TypeAdapter<Date> dateAdapter;

  public SqlTimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp read(JsonReader reader) throws IOException {
    Date date = dateAdapter.read(reader);
    // A null from the delegate, such as for a JSON null, stays null instead of becoming a
    // Timestamp.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public void write(JsonWriter writer, Timestamp value) throws IOException {
    // The delegate sees the value only as a Date, so the Timestamp's nanos field is not written
    // separately.
    dateAdapter.write(writer, value);
  }
}
