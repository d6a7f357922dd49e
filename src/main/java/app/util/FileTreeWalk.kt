package app.util

import java.io.File
import java.util.ArrayDeque

/**
 * A sequence of [File]s going through a file tree in depth-first order.
 * With [FileWalkDirection.TOP_DOWN] a directory comes before its files,
 * with [FileWalkDirection.BOTTOM_UP] after them.
 *
 * @param root walk root, a directory or a single file
 * @param direction walk direction
 */
class FileTreeWalk(
    private val root: File,
    private val direction: FileWalkDirection,
) : Sequence<File> {

    override fun iterator(): Iterator<File> = WalkIterator()

    private inner class WalkIterator : AbstractIterator<File>() {
        /** Stack of directory-files hierarchy of the walk */
        private val onEnter = ArrayDeque<FileNode>()

        /** Pushes the root node, or ends the walk at once if the root is neither a directory nor a file */
        init {
            if (root.isDirectory) {
                onEnter.push(newNode(root))
            } else if (root.isFile) {
                onEnter.push(SingleFileNode(root))
            } else {
                // A root that is neither directory nor file yields an empty sequence.
                done()
            }
        }

        /**
         * Calculate next element in File Tree iteration: descends into directories
         * until a file to return is found, dropping exhausted nodes on the way.
         */
        override fun computeNext() {
            var outerFile: File? = null
            while (true) {
                val topNode = onEnter.peek() ?: break
                val nextFile: File? = topNode.nextFile()
                outerFile = nextFile
                // An exhausted node is dropped and the loop continues with its parent.
                if (nextFile == null) {
                    onEnter.pop()
                } else if (nextFile == topNode.file || !nextFile.isDirectory) {
                    break
                } else if (onEnter.size >= Int.MAX_VALUE) {
                    break
                } else {
                    onEnter.push(newNode(nextFile))
                }
            }

            if (outerFile != null) {
                setNext(outerFile)
            } else {
                done()
            }
        }

        private fun newNode(file: File): BottomUpNode = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownDirNode(file)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirNode(file)
        }

        /**
         * Node in Top-Down directories walk, visit directory itself, and then all of it's files.
         */
        private inner class TopDownDirNode(rootDir: File) : BottomUpNode(rootDir) {
            var rootVisited = false
            var files: Array<File>? = null
            var index = 0

            override fun nextFile(): File? {
                val startOrEnd = if (!rootVisited) {
                    rootVisited = true
                    // The directory is returned before listFiles is called.
                    file
                } else {
                    val currentFiles = files
                    if (currentFiles != null && index >= currentFiles.size) {
                        null
                    } else {
                        if (currentFiles == null) {
                            val newFiles = file.listFiles()
                            files = newFiles
                            // A null listing is treated like an empty directory, ending the node.
                            if (newFiles == null || newFiles.isEmpty()) return null
                        }

                        files!![index++]
                    }
                }
                return startOrEnd
            }
        }

        /**
         * Node in Bottom-Up directories walk, visit all of its files, and then directory itself.
         */
        private inner class BottomUpDirNode(rootDir: File) : BottomUpNode(rootDir) {
            var rootVisited = false
            var files: Array<File>? = null
            var index = 0
            var failed = false

            override fun nextFile(): File? {
                // failed stops listFiles being retried after it returned null.
                if (!failed && files == null) {
                    file.listFiles()?.also { newFiles ->
                        files = newFiles
                    } ?: run { failed = true }
                }

                val files = files
                return if (files != null && index < files.size) {
                    files[index++]
                } else {
                    // The directory itself comes after its children, and also when listing failed.
                    if (!rootVisited) {
                        rootVisited = true
                        file
                    } else {
                        null
                    }
                }
            }
        }

        private inner class SingleFileNode(file: File) : FileNode(file) {
            var visited = false

            override fun nextFile(): File? {
                if (visited) {
                    return null
                } else {
                    visited = true
                    return file
                }
            }
        }
    }

    private abstract class BottomUpNode(file: File) : FileNode(file)

    private abstract class FileNode(val file: File) {
        /**
         * Returns the next file of this node, or null once the node is exhausted.
         * A directory node returns its own [file] as well as its children.
         */
        abstract fun nextFile(): File?
    }
}
