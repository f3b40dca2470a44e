// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.k;

/** The outcome of a call: code 0 is success. */
public final class Status {
    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Whether the call succeeded. */
    public boolean L() {
        return this.code <= 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + this.code + ", message=" + this.message + "}";
    }
}
