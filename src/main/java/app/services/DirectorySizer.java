package app.services;

import android.content.Context;

import java.io.File;

public final class DirectorySizer {
  public final Context context;

  public DirectorySizer(Context context) {
    this.context = context;
  }

  /** Returns the size in bytes of a file or, recursively, of all files in a directory. */
  public static long directorySize(File file) {
    if (!file.isDirectory()) {
      return file.length();
    }

    long length = 0;
    File[] files = file.listFiles();
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        length += directorySize(files[i]);
      }
    }
    return length;
  }

}
