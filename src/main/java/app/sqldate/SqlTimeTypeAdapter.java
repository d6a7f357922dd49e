/*
 * Gson adapter that reads and writes java.sql.Time as a JSON string in the 12-hour "hh:mm:ss a"
 * pattern, where the last field is the AM/PM marker. JSON null maps to null both ways. Parsing and
 * formatting share one SimpleDateFormat, guarded by the adapter's own lock.
 */
package app.sqldate;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Type adapter for {@code java.sql.Time}; the shared format is only used while synchronized.
 *
 */
public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Only an exact java.sql.Time raw type gets an adapter. Any other type gets null, so Gson
      // moves on to its other factories.
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
    }
  };

  /**
   * Uses the default locale, so the AM/PM marker text depends on it. Input written as a 24-hour
   * time, or without the marker, fails to parse.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override public Time read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String s = reader.nextString();
    try {
      synchronized (this) {
        Date date = format.parse(s);
        // The pattern has no date fields, so the parsed milliseconds fall on the epoch day in the
        // default time zone, plus the time of day.
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // The message includes the rejected text and the reader's path to help locate the bad field.
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Time; at path " + reader.getPath(), e);
    }
  }

  @Override public void write(JsonWriter writer, Time value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      timeFormatAsString = format.format(value);
    }
    writer.value(timeFormatAsString);
  }
}
