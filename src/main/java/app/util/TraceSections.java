/*
 * Every method has an empty body, so starting or ending a section does nothing. The names and
 * format arguments are ignored, and begin and end calls need not match.
 */
package app.util;

public final class TraceSections {
    public static void beginSection(String name) {
    }

    public static void beginSectionFormat(String name, Object arg0) {
    }

    public static void beginSectionFormat(String name, Object arg0, Object arg1) {
    }

    public static void beginSectionFormat(String name, Object arg0, Object arg1, Object arg2) {
    }

    public static void endSection() {
    }
}
