/*
 * Starts loading the auth API clients as soon as it is created, and gives operations helpers for
 * building users and chaining retries. The constructor calls startTask, which submits a
 * ModuleLoadTask to a one-thread pool and keeps the resulting future. chainContinuation attaches a
 * RetryOnCompletion to a task. buildUser assembles a user object from a user-info record and its
 * provider list.
 */
package e.c.b.l.c0.phoneauth;

import android.content.Context;

import app.util.Helpers;
import e.c.a.a.h.f.f1;
import e.c.a.a.h.f.y0;
import e.c.b.l.d0.b0;
import e.c.b.l.d0.x;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClientExecutor extends BaseClientExecutor<AuthClientOptions> {
    public final Future<LoadedClients<AuthClientOptions>> clientsFuture;

    public final AuthClientOptions options;
    public final Context context;

    public ClientExecutor(Context context, AuthClientOptions options) {
        this.context = context;
        this.options = options;
        // During construction clientsFuture is still null, so startTask builds the task here;
        // later calls get back this same stored future.
        this.clientsFuture = startTask();
    }

    public static b0 buildUser(e.c.b.d_2 app, y0 userInfo) {
        Helpers.checkNotNull(app);
        Helpers.checkNotNull(userInfo);
        // The first entry wraps the record itself with the fixed provider tag "firebase". Each
        // entry of userInfo.g.b follows in list order, and a null or empty list adds nothing more.
        ArrayList<x> userInfos = new ArrayList<>();
        userInfos.add(new x(userInfo, "firebase"));
        List<f1> providers = userInfo.g.b;
        if (providers != null && !providers.isEmpty()) {
            for (int i = 0; i < providers.size(); i++) {
                userInfos.add(new x(providers.get(i)));
            }
        }
        b0 user = new b0(app, userInfos);
        user.j = new e.c.b.l.d0.c0(userInfo.k, userInfo.j);
        user.k = userInfo.l_2;
        user.l_2 = userInfo.m;
        user.e0(Helpers.multiFactorInfos(userInfo.n));
        return user;
    }

    @Override
    public final Future<LoadedClients<AuthClientOptions>> startTask() {
        Future<LoadedClients<AuthClientOptions>> future = this.clientsFuture;
        if (future != null) {
            return future;
        }
        ModuleLoadTask moduleLoadTask = new ModuleLoadTask(this.options, this.context);
        BlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        // The pool has one core thread and one maximum thread with a 60-second keep-alive.
        // allowCoreThreadTimeOut lets that thread end once it has been idle, even though the pool
        // is never shut down.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, linkedBlockingQueue, defaultThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor).submit(moduleLoadTask);
    }

    public final <ResultT> e.c.a.a.k.h_2<ResultT> chainContinuation(e.c.a.a.k.h_2<ResultT> task, AuthOperation<UserSessionHandle, ResultT> operation) {
        RetryOnCompletion retry = new RetryOnCompletion(this, operation);
        e.c.a.a.k.c0 taskImpl = (e.c.a.a.k.c0) task;
        // RetryOnCompletion yields the original task, unless that task failed with e.c.a.a.c.k.k.
        // In that case it yields the task from executing the operation again with useFieldCall
        // set.
        return taskImpl.g(e.c.a.a.k.j.a, retry);
    }
}
