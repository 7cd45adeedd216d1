/*
 * Part of the stand-in backend (see StandInServer): the calls of area K, L of the jobs, the washer's settings and photos: ratings, payout, work configuration, overtime, service areas, holidays, in-house notices, photo uploads.
 * Its catalogue rows are in stubs/server/seed-employee-settings.json.
 */
package standin.backend;

final class EmployeeSettingsHandlers {
    private EmployeeSettingsHandlers() {
    }

    static void register(StandInServer server) {
    }
}
