// Library internals as the shrinker merged them into ConverterAdapter.kt: androidx.transition's
// TransitionManager.go over its private pending-transitions list and Scene fields (applyTransition), Crashlytics' repeated-frame
// stack-trace trimming (RemoveRepeatsStrategy, 10 repeats), kotlin-reflect's reflect-Java annotation
// lookups and a protobuf default instance. Nothing in the app calls them and the libraries hold the real
// ones, so this file stays out of the build (see README).
package app.util2

import H2.y_2

internal class ConverterAdapterLibraryCopies : h6.a_2 {
    // Collapses repeated frame sequences, keeping at most 10 occurrences of each.
    override fun c(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndices = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var repeatCount = 1
        var trimmedLength = 0
        var index = 0
        while (index < stackTrace.size) {
            val element = stackTrace[index]
            val lastIndex = lastIndices[element]
            var nextIndex = index
            var repeated = false
            // A previous occurrence hints at a cycle of length index - lastIndex, which counts
            // only if the next length frames equal the frames from lastIndex.
            if (lastIndex != null) {
                val length = index - lastIndex
                // Skips the check when the candidate cycle would run past the end of the trace.
                if (index + length <= stackTrace.size) {
                    var offset = 0
                    while (offset < length && stackTrace[lastIndex + offset] == stackTrace[index + offset]) {
                        offset++
                    }
                    repeated = offset >= length
                }
            }
            if (repeated) {
                val length = index - lastIndex!!
                // Beyond ten occurrences the cycle is dropped from the output but still consumed.
                // Example: A B A B A B copies A B twice more and jumps from index 2 to 4, then
                // from 4 to 6.
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, index, trimmed, trimmedLength, length)
                    trimmedLength += length
                    repeatCount++
                }
                nextIndex = index + length - 1
            } else {
                // A non-repeating frame ends any run, so the next cycle counts from one again.
                trimmed[trimmedLength] = stackTrace[index]
                trimmedLength++
                repeatCount = 1
            }
            lastIndices[element] = index
            index = nextIndex + 1
        }
        // When nothing was dropped, the input array itself is returned rather than the trimmed
        // copy.
        val result = arrayOfNulls<StackTraceElement>(trimmedLength)
        System.arraycopy(trimmed, 0, result, 0, trimmedLength)
        @Suppress("UNCHECKED_CAST")
        return if (trimmedLength < stackTrace.size) result as Array<StackTraceElement> else stackTrace
    }

fun Array<Annotation>.findAnnotation(fqName: rf.c_2): Ye.g_2? {
    for (annotation in this) {
        // Only the first matching annotation is wrapped and returned.
        if (Ye.f_2.a(annotation.annotationClass.java).a() == fqName) {
            return Ye.g_2(annotation)
        }
    }
    return null
}

fun Array<Annotation>.wrapAnnotations(): ArrayList<Ye.g_2> {
    val result = ArrayList<Ye.g_2>(size)
    for (annotation in this) {
        result.add(Ye.g_2(annotation))
    }
    return result
}

fun Ef.o_2.defaultInstance(): qf.e_2 = qf.e_2.g


// Scenes are cached per layout in a SparseArray stored as a tag on the container.
fun FrameLayout.applyTransition(
    @LayoutRes id: Int,
    transition: H2.n_2?,
): View {

    val context = context
    @Suppress("UNCHECKED_CAST")
    var tag = getTag(2131362505) as SparseArray<H2.k>?
    if (tag == null) {
        tag = SparseArray()
        setTag(2131362505, tag)
    }

    var k = tag.get(id)
    if (k == null) {
        k = H2.k()
        k.a = context
        k.c = this
        k.b = id
        tag.put(id, k)
    }

    // Nothing is changed when the requested scene is already the current one, and only the child
    // is returned.
    val isCurrent = k == getTag(2131362500) as H2.k?
    val c2 = k.c
    if (!isCurrent) {
        val sMultipleTransitions = y_2.c
        // Only containers not yet in y_2.c proceed, and the transition branch adds the container
        // before starting.
        if (!sMultipleTransitions.contains(c2)) {

            val oldKey = c2.getTag(2131362500) as H2.k?

            if (transition == null) {
                if (oldKey != null) {
                    oldKey.c.getTag(2131362500) as H2.k?
                }
                k.a()
            } else {
                sMultipleTransitions.add(c2)
                val transitionClone = transition.clone()
                if (oldKey != null && oldKey.b > 0) {
                    transitionClone.E()
                }

                y_2.d(c2, transitionClone)
                k.a()
                y_2.c(c2, transitionClone)
            }
        }
    }

    return c2.getChildAt(0)
}
}
