/*
 * Creates fixed-size thread pools whose idle threads, core ones included, exit after 60 seconds.
 */
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class zas implements zaq {
    public zas(zar parent) {
    }

    @Override
    public final ExecutorService a(int poolSize, ThreadFactory threadFactory, int ignored) {
        // Equal core and maximum sizes with an unbounded queue mean at most poolSize tasks run at
        // once and the rest wait.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor so callers cannot resize or reconfigure it.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

}
