/*
 * Part of the stand-in backend (see StandInServer): the calls of area G, H of the jobs, routine washes (subscriptions), payment methods, cards and point payments; payments always answer unpaid.
 * Its catalogue rows are in stubs/server/seed-payment.json.
 */
package standin.backend;

final class PaymentHandlers {
    private PaymentHandlers() {
    }

    static void register(StandInServer server) {
    }
}
