/*
 * Describes a byte source that can be opened as a stream and report its size.
 */
package io.source

import java.io.IOException
import java.io.InputStream

interface DataSource2 {
    @Throws(IOException::class)
    fun openStream(): InputStream
    fun size(): Long
}
