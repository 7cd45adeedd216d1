/*
 * Part of the stand-in backend (see StandInServer): the calls of area J of the jobs, the washer's work: dashboard, wash list, incoming requests, before-wash, the work steps, cancel requests, partner QR, wash map.
 * Its catalogue rows are in stubs/server/seed-employee.json.
 */
package standin.backend;

final class EmployeeHandlers {
    private EmployeeHandlers() {
    }

    static void register(StandInServer server) {
    }
}
