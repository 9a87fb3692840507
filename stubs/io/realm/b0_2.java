/*
 * Realm stand-in (Realm's engine does not load on this JVM), under the renamed names the given
 * code calls: r0 init, u0 set the default configuration, p0 the default instance, m0 run a
 * transaction, v0 query a class (c finds all, a on the result deletes those), l0 delete a class's
 * objects, and insert to store an object. It keeps one store in memory per file name, with its
 * schema version, schema and objects; opening a store whose version is below the configuration's
 * runs the configured migration.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b0_2 {

    public interface Transaction {
        void execute(b0_2 realm);
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static boolean initialised;
    private static h0_2 defaultConfiguration;

    private static class Store {
        long version;
        final s0_2 schema = new s0_2();
        final Map<Class<?>, List<Object>> objects = new HashMap<>();

        Store(long version) {
            this.version = version;
        }
    }

    private final Store store;

    private b0_2(Store store) {
        this.store = store;
    }

    public static synchronized void r0(Context context) {
        initialised = true;
    }

    public static synchronized void u0(h0_2 configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized b0_2 p0() {
        if (!initialised || defaultConfiguration == null) {
            throw new IllegalStateException("Call r0(Context) and u0(configuration) first");
        }
        h0_2 configuration = defaultConfiguration;
        Store store = STORES.get(configuration.fileName);
        if (store == null) {
            store = new Store(configuration.schemaVersion);
            STORES.put(configuration.fileName, store);
        } else if (store.version < configuration.schemaVersion) {
            if (configuration.migration == null) {
                throw new IllegalStateException("Migration is required from version " + store.version);
            }
            configuration.migration.migrate(new g_2(store.schema), store.version, configuration.schemaVersion);
            store.version = configuration.schemaVersion;
        }
        return new b0_2(store);
    }

    public void m0(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public <E extends o0_2> Query<E> v0(Class<E> modelClass) {
        return new Query<>(this, modelClass);
    }

    public void l0(Class<? extends o0_2> modelClass) {
        store.objects.remove(modelClass);
    }

    public void insert(o0_2 object) {
        if (!store.schema.c(object.getClass().getSimpleName())) {
            store.schema.d(object.getClass().getSimpleName());
        }
        store.objects.computeIfAbsent(object.getClass(), key -> new ArrayList<>()).add(object);
    }

    public static class Query<E extends o0_2> {
        private final b0_2 realm;
        private final Class<E> modelClass;

        Query(b0_2 realm, Class<E> modelClass) {
            this.realm = realm;
            this.modelClass = modelClass;
        }

        public Results<E> c() {
            Results<E> results = new Results<>(realm, modelClass);
            for (Object object : realm.store.objects.getOrDefault(modelClass, new ArrayList<>())) {
                results.add(modelClass.cast(object));
            }
            return results;
        }
    }

    public static class Results<E extends o0_2> extends ArrayList<E> {
        private final transient b0_2 realm;
        private final Class<E> modelClass;

        Results(b0_2 realm, Class<E> modelClass) {
            this.realm = realm;
            this.modelClass = modelClass;
        }

        public boolean a() {
            List<Object> stored = realm.store.objects.get(modelClass);
            boolean changed = stored != null && stored.removeAll(this);
            clear();
            return changed;
        }
    }
}
