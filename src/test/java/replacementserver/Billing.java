package replacementserver;

/** Lets tests switch the replacement server's charges to paid. */
public final class Billing {
    private Billing() {
    }

    public static void setPaid(boolean paid) {
        ReplacementServer.paid = paid;
    }
}
