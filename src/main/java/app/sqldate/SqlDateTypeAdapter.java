/*
 * Gson adapter that reads and writes java.sql.Date as a JSON string in the "MMM d, yyyy" pattern,
 * such as an abbreviated month name, day and four-digit year. JSON null maps to null both ways.
 * Each adapter holds one SimpleDateFormat, so parsing and formatting lock on the adapter instance.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Type adapter for {@code java.sql.Date}; the shared format is only used while synchronized.
 *
 */
public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The raw type must be exactly java.sql.Date; a subclass gets null here. Returning null lets
      // Gson try its other factories.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
    }
  };

  /**
   * Built with the default locale when the adapter is created, so month names follow that locale.
   * SimpleDateFormat keeps mutable state between calls, which is why every use is synchronized.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override public Date read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String s = reader.nextString();
    try {
      java.util.Date utilDate;
      synchronized (this) {
        utilDate = format.parse(s);
      }
      // Only the epoch milliseconds carry over. Since the pattern has no time fields, that value
      // is midnight in the default time zone.
      return new Date(utilDate.getTime());
    } catch (ParseException e) {
      // Wraps the ParseException with the rejected text and the reader's JSON path, so the caller
      // sees which field failed.
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Date; at path " + reader.getPath(), e);
    }
  }

  @Override public void write(JsonWriter writer, Date value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = format.format(value);
    }
    writer.value(dateFormatAsString);
  }
}
