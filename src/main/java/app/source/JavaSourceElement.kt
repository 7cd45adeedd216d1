package app.source

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import xi.l_2

/**
 * The main difference from a [SourceElement] is that this element contains additional information about java
 */
interface JavaSourceElement : SourceElement {
    /**
     * Nullable, so an element may carry no l_2 at all.
     */
    val javaElement: l_2?

    override fun getContainingFile(): SourceFile
}
