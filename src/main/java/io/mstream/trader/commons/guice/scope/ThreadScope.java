/*
 * A Guice scope that keeps one instance per binding key for each thread. Each thread has its own
 * map from key to instance, and the scoped provider fills that map from the unscoped provider the
 * first time that thread asks for a key.
 */
package io.mstream.trader.commons.guice.scope;

import com.google.inject.Key;
import com.google.inject.Provider;
import com.google.inject.Scope;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the instances of each thread apart, so a thread always gets back the one it made first.
 */
class ThreadScope implements Scope {

    /**
     * Each thread gets its own empty HashMap on first access, so threads never share entries and
     * the maps need no locking.
     */
    private final ThreadLocal<Map<Key<?>, Object>> instances = ThreadLocal.withInitial(HashMap::new);

    @Override
    public <T> Provider<T> scope(final Key<T> key, final Provider<T> unscoped) {

        // The map is looked up again on every call, so one returned provider serves every thread.
        return () -> {
            final Map<Key<?>, Object> threadInstances = instances.get();
            @SuppressWarnings("unchecked")
            T instance = (T) threadInstances.get(key);
            // A null from the unscoped provider is stored but still reads as a miss, so the
            // unscoped provider is called again next time.
            if (instance == null) {
                instance = unscoped.get();
                threadInstances.put(key, instance);
            }
            return instance;
        };
    }

    @Override
    public String toString() {
        return "CustomScopes.THREAD";
    }
}
