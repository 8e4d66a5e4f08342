package executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background pool. Tasks beyond the core threads wait in an unbounded queue, and
 * idle threads, core ones included, end after the keep-alive time.
 */
public class AppExecutors {

    public final ThreadPoolExecutor executor;

    public AppExecutors(int corePoolSize, int maximumPoolSize, long keepAliveSeconds) {
        final AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "app-executor-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        executor.allowCoreThreadTimeOut(true);
    }
}
