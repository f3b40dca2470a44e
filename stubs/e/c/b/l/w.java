// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l;

/** Phone credential: the number and the code that was sent to it. */
public final class w {
    public final String phoneNumber;
    public final String smsCode;

    public w(String phoneNumber, String smsCode) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
    }
}
