package app.source

import xi.l_2

interface SourceProvider {
    /**
     * The non-null return type means every l_2 maps to some element.
     */
    fun source(element: l_2): JavaSourceElement
}
