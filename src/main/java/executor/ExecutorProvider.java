package executor;

/**
 * Holds the shared executors. The application creates them lazily, under this class's lock.
 */
public class ExecutorProvider {

    public static volatile AppExecutors instance;
}
