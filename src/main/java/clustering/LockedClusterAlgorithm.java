/*
 * Gives subclasses lock() and unlock() backed by the write side of one private reentrant
 * read-write lock. unlock() from a thread that does not hold it throws.
 */
package clustering;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LockedClusterAlgorithm implements ClusterAlgorithm {

    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    @Override
    public void lock() {
        rwLock.writeLock().lock();
    }

    @Override
    public void unlock() {
        rwLock.writeLock().unlock();
    }
}
