/*
 * Adapts a File to DataSource2, opening a new FileInputStream on each openStream call; instances
 * come only from the factory and are equal when their files are equal.
 */
package io.source

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class FileSource private constructor(
    val file: File
) : DataSource2 {
    @Throws(IOException::class)
    override fun openStream(): InputStream =
        FileInputStream(file)

    override fun size(): Long =
        file.length()

    override fun equals(other: Any?): Boolean =
        other is FileSource && file == other.file


    override fun hashCode(): Int =
        file.hashCode()

    companion object FileSourceFactory {
        @JvmStatic
        fun create(file: File): FileSource =
            FileSource(file)

        // A null file gives null instead of a source.
        @JvmStatic
        fun createOrNull(file: File?): FileSource? =
            file?.let(::FileSource)
    }
}
