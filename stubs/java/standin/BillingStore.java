// Stand-in for the billing store: it answers unpaid, unless a test's own call sets it paid.
package standin;

public final class BillingStore {
    private static boolean paid;

    /** For a test only: what the store answers from now on. */
    public static void setPaid(boolean answer) {
        paid = answer;
    }

    /** Asks the store to take a payment; true when it was paid. */
    public static boolean purchase() {
        return paid;
    }
}
