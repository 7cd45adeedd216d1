/*
 * Part of the stand-in backend (see StandInServer): the calls of area D, E, F of the jobs, reservations and waiting, the order status, completion, cancel and modification, and the order history.
 * Its catalogue rows are in stubs/server/seed-orders.json.
 */
package standin.backend;

final class OrderHandlers {
    private OrderHandlers() {
    }

    static void register(StandInServer server) {
    }
}
