package app.dialog;

public final class CallbackRunnable implements Runnable {
    public final g.g.a.a_2 callback;

    public CallbackRunnable(g.g.a.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The callback's result must be non-null or the check fails.
        g.g.b.a_2.a(this.callback.a(), "invoke(...)");
    }
}
