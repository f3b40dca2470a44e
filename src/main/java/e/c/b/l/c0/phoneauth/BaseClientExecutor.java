/*
 * Blocks on the future from startTask to get the loaded clients, then hands the operation's call
 * builder to the remote client, falling back to the local one. A failed load, an interrupt or
 * having no client at all comes back as an already-failed task, not as a thrown exception.
 */
package e.c.b.l.c0.phoneauth;

import app.util.Helpers;

import e.c.a.a.k.h_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs auth operations on the clients that startTask loads: the remote module's client when there
 * is one, else the local one.
 */
public abstract class BaseClientExecutor<T> {

    public abstract Future<LoadedClients<T>> startTask();

    public final <R> h_2<R> execute(AuthOperation<UserSessionHandle, R> operation) {
        LoadedClients<T> clients;
        try {
            clients = startTask().get();
        } catch (ExecutionException e) {
            // The task carries the load's own cause; a cause that is not an Exception, such as an
            // Error, keeps the wrapper instead.
            return Helpers.forException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (InterruptedException e) {
            // get() cleared the interrupt flag when it threw, so it is set again for callers
            // further up.
            Thread.currentThread().interrupt();
            return Helpers.forException(e);
        }
        e.c.a.a.c.k.c<T> client = clients.remoteClient != null ? clients.remoteClient : clients.localClient;
        if (client == null) {
            return Helpers.forException(new IllegalStateException("No auth module is available"));
        }
        return client.c(1, operation.createCallBuilder());
    }
}
