package app.source

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

/**
 * The main difference from a [SourceElement] is that this element contains additional information about java
 */
interface JavaSourceElement : SourceElement {
    /**
     * Nullable, so an element may carry no JavaElement at all.
     */
    val javaElement: JavaElement?

    override fun getContainingFile(): SourceFile
}
