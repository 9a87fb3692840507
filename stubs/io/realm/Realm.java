/*
 * Realm stand-in (Realm's engine does not load on this JVM), with the members the given code
 * calls: init, setDefaultConfiguration, getDefaultInstance, executeTransaction, where (findAll,
 * and deleteAllFromRealm on the result), delete a class's objects, and insert to store an object.
 * It keeps one store in memory per file name, with its schema version, schema and objects;
 * opening a store whose version is below the configuration's runs the configured migration.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static boolean initialised;
    private static RealmConfiguration defaultConfiguration;

    private static class Store {
        long version;
        final RealmSchema schema = new RealmSchema();
        final Map<Class<?>, List<Object>> objects = new HashMap<>();

        Store(long version) {
            this.version = version;
        }
    }

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        initialised = true;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialised || defaultConfiguration == null) {
            throw new IllegalStateException("Call init(Context) and setDefaultConfiguration(configuration) first");
        }
        RealmConfiguration configuration = defaultConfiguration;
        Store store = STORES.get(configuration.fileName);
        if (store == null) {
            store = new Store(configuration.schemaVersion);
            STORES.put(configuration.fileName, store);
        } else if (store.version < configuration.schemaVersion) {
            if (configuration.migration == null) {
                throw new IllegalStateException("Migration is required from version " + store.version);
            }
            configuration.migration.migrate(new DynamicRealm(store.schema), store.version, configuration.schemaVersion);
            store.version = configuration.schemaVersion;
        }
        return new Realm(store);
    }

    /**
     * Nothing is rolled back here if the transaction throws, unlike Realm, which cancels the
     * transaction.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> Query<E> where(Class<E> modelClass) {
        return new Query<>(this, modelClass);
    }

    public void delete(Class<? extends RealmObject> modelClass) {
        store.objects.remove(modelClass);
    }

    /**
     * There is no write-transaction check here, unlike Realm, and the object itself is kept rather
     * than copied.
     */
    public void insert(RealmObject object) {
        if (!store.schema.contains(object.getClass().getSimpleName())) {
            store.schema.create(object.getClass().getSimpleName());
        }
        store.objects.computeIfAbsent(object.getClass(), key -> new ArrayList<>()).add(object);
    }

    public static class Query<E extends RealmObject> {
        private final Realm realm;
        private final Class<E> modelClass;

        Query(Realm realm, Class<E> modelClass) {
            this.realm = realm;
            this.modelClass = modelClass;
        }

        public Results<E> findAll() {
            Results<E> results = new Results<>(realm, modelClass);
            // The results are a copied snapshot here, not Realm's live, auto-updating results.
            for (Object object : realm.store.objects.getOrDefault(modelClass, new ArrayList<>())) {
                results.add(modelClass.cast(object));
            }
            return results;
        }
    }

    public static class Results<E extends RealmObject> extends ArrayList<E> {
        private final transient Realm realm;
        private final Class<E> modelClass;

        Results(Realm realm, Class<E> modelClass) {
            this.realm = realm;
            this.modelClass = modelClass;
        }

        public boolean deleteAllFromRealm() {
            List<Object> stored = realm.store.objects.get(modelClass);
            boolean changed = stored != null && stored.removeAll(this);
            clear();
            return changed;
        }
    }
}
