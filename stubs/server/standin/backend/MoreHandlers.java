/*
 * Part of the stand-in backend (see StandInServer): the calls of area I of the jobs, the more tab: profile, cars, coupons, invitations, board, messages, bookmarks list, alert settings, consents, service info, bank account.
 * Its catalogue rows are in stubs/server/seed-more.json.
 */
package standin.backend;

final class MoreHandlers {
    private MoreHandlers() {
    }

    static void register(StandInServer server) {
    }
}
