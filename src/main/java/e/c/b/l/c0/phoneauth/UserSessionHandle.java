/*
 * Client handle through which the callbacks get the AuthService they call.
 */
package e.c.b.l.c0.phoneauth;

public interface UserSessionHandle extends e.c.a.a.c.k.a_2.f_2 {
    AuthService getUserSession();
}
