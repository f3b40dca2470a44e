// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** A billing result: response code and debug message. */
public final class g_2 {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    @Override
    public String toString() {
        return "code " + a + ": " + b;
    }

    public static final class a_2 {
        public int a;
        public String b = "";

        public g_2 a() {
            g_2 result = new g_2();
            result.a = this.a;
            result.b = this.b;
            return result;
        }
    }
}
