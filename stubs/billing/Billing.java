package billing;

import android.app.Activity;

/**
 * Stand-in for the carrier billing SDK, which cannot be had here. It charges
 * nothing and answers unpaid; only a test's own call to setPaid changes that.
 */
public final class Billing {

    public interface Callback {
        void onResult(boolean paid);
    }

    private static boolean paid;

    private Billing() {
    }

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void pay(Activity activity, Callback callback) {
        callback.onResult(paid);
    }
}
