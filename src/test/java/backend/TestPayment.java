package backend;

/** Tests alone mark an order paid: no payment completes on this host. */
public final class TestPayment {
    private TestPayment() {
    }

    public static void markPaid(String phone, String orderId) {
        synchronized (BackendServer.class) {
            BackendServer.routes.paid(phone, orderId);
        }
    }
}
