/*
 * Declares a sink for name lookups, each recorded with its file, position, scope and scope kind,
 * plus a no-op implementation.
 */
package app.util.location

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupRecorder {
    val requiresPosition: Boolean

    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    /**
     * A stateless singleton that reports no need for positions and discards every record call.
     */
    object DisabledRecorder : LookupRecorder {
        override val requiresPosition: Boolean
            get() = false

        override fun record(
                filePath: String,
                position: Position,
                scopeFqName: String,
                scopeKind: ScopeKind,
                name: String
        ) {
        }
    }
}
