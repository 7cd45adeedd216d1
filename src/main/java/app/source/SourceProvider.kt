package app.source

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface SourceProvider {
    /**
     * The non-null return type means every JavaElement maps to some element.
     */
    fun source(element: JavaElement): JavaSourceElement
}
