/*
 * Caches the first object the wrapped provider's get() returns and hands it back on later calls,
 * using double-checked locking over volatile fields; of() returns an existing wrapper as is rather
 * than wrapping it twice.
 */
package app.di;

public final class DoubleCheckProvider implements d6.a_2 {
    /**
     * Compared by identity, so even a null from the delegate counts as a stored result.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile d6.a_2 delegate;

    public static d6.a_2 of(d6.a_2 provider) {
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        } else {
            DoubleCheckProvider wrapper = new DoubleCheckProvider();
            wrapper.instance = UNINITIALIZED;
            wrapper.delegate = provider;
            return wrapper;
        }
    }

    @Override
    public final Object get() {
        Object created = this.instance;
        Object result = created;
        if (created == UNINITIALIZED) {
            synchronized(this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    created = this.delegate.get();
                    // If delegate.get() calls back into this get() on the same thread, the lock is
                    // reentrant and the inner call may already have stored a value; a different
                    // object is rejected, the same one accepted.
                    result = this.instance;
                    if (result != UNINITIALIZED && result != created) {
                        StringBuilder message = new StringBuilder();
                        message.append("Scoped provider was invoked recursively returning different results: ");
                        message.append(result);
                        message.append(" & ");
                        message.append(created);
                        message.append(". ");
                        message.append("This is likely due to a circular dependency.");
                        throw new IllegalStateException(message.toString());
                    }

                    this.instance = created;
                    // The delegate is dropped once a value is stored; no later call reaches it.
                    this.delegate = null;
                    result = created;
                }
            }
        }

        return result;
    }
}
