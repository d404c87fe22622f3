// Stand-in: android-maps-utils' AbstractAlgorithm (the lock shared by the algorithms below).
package h4;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class a_2 implements b_2 {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @Override public void lock() { lock.writeLock().lock(); }

    @Override public void unlock() { lock.writeLock().unlock(); }
}
