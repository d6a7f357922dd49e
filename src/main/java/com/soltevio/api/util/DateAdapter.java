package com.soltevio.api.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes the API's dates: ISO 8601 with milliseconds and offset, without milliseconds,
 * or a bare day.
 */
public class DateAdapter extends TypeAdapter<Date> {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(new SimpleDateFormat(PATTERNS[0], Locale.US).format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        // "+01:00" is read as "+0100", the form that the Z pattern takes.
        String normalized = text.replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2").replaceAll("Z$", "+0000");
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(normalized);
            } catch (ParseException ignored) {
                // the next pattern
            }
        }
        throw new IOException("Not a date: " + text);
    }
}
