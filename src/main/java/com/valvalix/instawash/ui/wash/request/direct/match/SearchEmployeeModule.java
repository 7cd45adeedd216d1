/*
 * An empty final class; it declares no fields, methods or bindings.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

public final class SearchEmployeeModule {}
