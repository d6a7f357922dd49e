package app.util

import com.google.android.gms.internal.measurement.f0_2
import java.io.File

class FileDeleter protected constructor() : f0_2(0) {
    companion object {
        /** Deletes this file and, for a directory, everything below it, children first. */
        @JvmStatic
        fun File.deleteRecursively() {
            // Bottom-up order empties each directory before its own delete; the result is
            // discarded.
            FileTreeWalk(this, FileWalkDirection.BOTTOM_UP).fold(true) { res, it -> (it.delete() || !it.exists()) && res }
        }
    }
}
