/*
 * Part of the stand-in backend (see StandInServer): the calls of area C of the jobs, the customer home, map, addresses, bookmarks, popups, goods, options, order confirmation and direct-wash matching.
 * Its catalogue rows are in stubs/server/seed-home.json.
 */
package standin.backend;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(StandInServer server) {
    }
}
