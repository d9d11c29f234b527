// Stand-in for the app's backend: the card payment gateway it bills through, as a plain interface.
package stubserver;

/**
 * The card billing service. {@link #UNPAID} is the only implementation here: it never takes money,
 * so every card payment stays unpaid unless a test supplies its own gateway.
 */
public interface Gateway {
    /** Charges amount to the card or payment page behind ref; true when the money was taken. */
    boolean charge(String ref, String amount);

    /** Whether the payment behind ref has been paid. */
    boolean isPaid(String ref);

    Gateway UNPAID = new Gateway() {
        @Override
        public boolean charge(String ref, String amount) {
            return false;
        }

        @Override
        public boolean isPaid(String ref) {
            return false;
        }
    };
}
