package com.soltevio

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/**
 * Every resource id that the build's code names by number (0x7fTTEEEE written in decimal) is pinned
 * by a `<public>` entry of src/main/res/values, so that aapt gives the number to the app's resource
 * and not to a library's or to none. The build's code is src/main/java and stubs/ less the files
 * listed in excluded-sources.txt; Compose's group keys, which fall outside the resource types, don't count.
 */
class NumericResourceIdsTest {

    @Test
    fun everyNumericIdInTheBuildHasItsPublicEntry() {
        val root = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "excluded-sources.txt").exists() }
        val excluded = File(root, "excluded-sources.txt").readLines().map { it.trim() }.toSet()
        val pinned = File(root, "src/main/res").walk().filter { it.parentFile.name.startsWith("values") && it.extension == "xml" }
            .flatMap { Regex("""<public\s[^>]*id="0x([0-9a-fA-F]{8})"""").findAll(it.readText()).map { m -> m.groupValues[1].toLong(16) } }.toSet()
        val unpinned = sortedSetOf<String>()
        for (dir in listOf("src/main/java", "stubs")) {
            File(root, dir).walk().filter { it.extension in setOf("kt", "java") && it.relativeTo(root).invariantSeparatorsPath !in excluded }.forEach { file ->
                file.readLines().forEachIndexed { index, line ->
                    Regex("""(?<![\w.])21[34]\d{7}(?!\d)""").findAll(line).map { it.value.toLong() }
                        .filter { it in 0x7f010000L..0x7f1fffffL && it !in pinned }
                        .forEach { unpinned += "0x%08x %s:%d".format(it, file.relativeTo(root).invariantSeparatorsPath, index + 1) }
                }
            }
        }
        assertEquals("numeric ids without a <public> entry", "", unpinned.joinToString("\n"))
    }
}
