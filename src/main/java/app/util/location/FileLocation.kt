/*
 * Declares a location made of a file path and a position.
 */
package app.util.location

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

interface FileLocation {
    val filePath: String

    val position: Position
}
