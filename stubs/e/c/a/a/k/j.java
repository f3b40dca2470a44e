// Stand-in for the Play services Tasks API (its published package would clash with the DynamiteModule stand-in); see README, "Stand-ins".
package e.c.a.a.k;

import java.util.concurrent.Executor;

/** Task executors. */
public final class j {
    /** Runs each command right away, on the thread that completes the task. */
    public static final Executor a = Runnable::run;
}
