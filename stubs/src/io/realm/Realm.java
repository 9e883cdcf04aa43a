// Stand-in for Realm (native database; can't run on the JVM host): a small in-memory object database.
//
// Design. One Store per configuration path (see RealmConfiguration) holds, per model class, a table of
// plain model objects. copyToRealm/copyToRealmOrUpdate deep-copy the object over its persisted fields
// (every instance field below RealmObject that is not static, transient or @Ignore); linked objects and
// RealmLists of objects are copied into their own classes' tables too, a null RealmList field is stored
// as an empty list (as a managed list reads), and a Date or byte[] is copied. The @PrimaryKey field gives
// the key: copyToRealm and createObject refuse a key already stored, copyToRealmOrUpdate writes the new
// values into the stored object with that key. Queries (equalTo, contains, findFirst, findAll) test the
// fields of the stored objects and return the stored objects themselves, so these act as the managed
// objects: a setter called on one inside a transaction is the database write, deleteFromRealm,
// RealmResults.deleteAllFromRealm, delete(Class) and deleteAll take objects out. A transaction holds the
// store's write lock (one writer across threads, as in Realm); writes through the Realm outside it are
// refused, and a failing executeTransaction, or a close with a transaction still open, rolls back to the
// tables and field values saved at beginTransaction. Instances are cached per thread and path and
// reference-counted: getDefaultInstance twice on one thread gives the same instance, and it closes with
// its last close(); an instance is confined to its thread. executeTransactionAsync runs on one background
// thread and posts its callbacks to the caller's Looper. The data lasts for the process (no file):
// deleteRealmIfMigrationNeeded has nothing to migrate, deleteRealm drops a store that no instance has
// open, and a store opened with an encryption key (64 bytes) refuses any other key.
// Not reproduced: auto-updating results and change listeners (RealmResults is the snapshot taken when
// the query ran), the checks that Realm's transformed getters and setters make (closed instance, write
// outside a transaction) on plain objects, and read isolation (another thread sees a writer's field
// changes before the commit).
// The committed generated proxies and DefaultRealmModuleMediator compile against this package and
// io.realm.internal, but the store never runs them: it needs no rows, and most of the model classes are
// not byte-code transformed (no realmGet$/realmSet$ accessors), which the proxies' copy and detach paths
// require. io.realm.internal members that stand for Realm's native core are declared native, so calling
// one fails with UnsatisfiedLinkError as on any JVM host; Realm's own hooks for them (getTable,
// getSchema, createObjectInternal, get, the managed RealmList constructor) throw
// UnsupportedOperationException.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

public class Realm extends BaseRealm {

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "RealmAsyncTransaction");
            thread.setDaemon(true);
            return thread;
        }
    });

    final Store store;
    private int references;

    private Realm(RealmConfiguration configuration, Store store) {
        super(configuration);
        this.store = store;
    }

    /**
     * Keeps the application context for the files folder and makes "default.realm" the default
     * configuration.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Realm.init needs a non-null Context.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("The default RealmConfiguration must not be null.");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Realm.init(Context) must run before getDefaultInstance.");
        }
        return getInstance(configuration);
    }

    /**
     * This thread's instance for the configuration's path, opened on the first call; each call must
     * be matched by a close().
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration is needed.");
        }
        String path = configuration.getPath();
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(path);
        if (realm == null) {
            Store store;
            synchronized (STORES) {
                store = STORES.get(path);
                if (store == null) {
                    store = new Store(configuration.encryptionKey);
                    STORES.put(path, store);
                }
                checkKey(store, configuration);
                store.openInstances++;
            }
            realm = new Realm(configuration, store);
            instances.put(path, realm);
        }
        checkKey(realm.store, configuration);
        realm.references++;
        return realm;
    }

    private static void checkKey(Store store, RealmConfiguration configuration) {
        if (!Arrays.equals(store.encryptionKey, configuration.encryptionKey)) {
            throw new IllegalArgumentException("The Realm at " + configuration.getPath() + " was opened with another encryption key.");
        }
    }

    /**
     * Drops the data of the configuration's Realm. Refused while any thread has it open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getPath());
            if (store != null) {
                if (store.openInstances > 0) {
                    throw new IllegalStateException("The Realm at " + configuration.getPath() + " is still open in "
                            + store.openInstances + " instance(s) and cannot be deleted.");
                }
                STORES.remove(configuration.getPath());
                store.clear();
            }
        }
        return true;
    }

    /**
     * Ends one use of this thread's instance; the last one closes it, rolling back a transaction
     * left open.
     */
    @Override
    public void close() {
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("A Realm instance can only be closed on the thread that opened it.");
        }
        if (closed || --references > 0) {
            return;
        }
        if (store.writeLock.isHeldByCurrentThread()) {
            cancelTransaction();
        }
        closed = true;
        INSTANCES.get().remove(getPath());
        synchronized (STORES) {
            store.openInstances--;
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm at " + getPath() + " is already in a write transaction.");
        }
        store.writeLock.lock();
        store.save();
    }

    public void commitTransaction() {
        checkIfValid();
        store.checkWrite();
        store.forgetSaved();
        store.writeLock.unlock();
    }

    private void cancelTransaction() {
        store.restore();
        store.writeLock.unlock();
    }

    /**
     * Runs the transaction in a write transaction and commits it; if it throws, the changes are
     * rolled back and the exception goes on to the caller.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("The transaction must not be null.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable error) {
            if (store.writeLock.isHeldByCurrentThread()) {
                cancelTransaction();
            }
            throw error;
        }
    }

    /**
     * Runs the transaction on the background thread with its own instance; onSuccess or onError is
     * then posted to this thread's Looper, which must exist when a callback is given. With no
     * onError, a failure is rethrown on this thread.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
            final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("The transaction must not be null.");
        }
        final Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Async transaction callbacks need a Looper thread.");
        }
        final RealmConfiguration configuration = this.configuration;
        ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                Realm realm = getInstance(configuration);
                try {
                    realm.executeTransaction(transaction);
                } catch (Throwable error) {
                    failure = error;
                } finally {
                    realm.close();
                }
                final Throwable error = failure;
                if (looper == null || (error == null && onSuccess == null)) {
                    return;
                }
                new Handler(looper).post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            onSuccess.onSuccess();
                        } else if (onError != null) {
                            onError.onError(error);
                        } else {
                            throw new RealmException("Async transaction failed", error);
                        }
                    }
                });
            }
        });
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of the object (and of the objects it links) and returns the stored copy; a
     * primary key already stored is refused.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false, new IdentityHashMap<Object, Object>());
    }

    /**
     * As copyToRealm, but an object whose primary key is already stored gets the new values; the
     * class must have a primary key.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copy(object, true, copies));
        }
        return stored;
    }

    /**
     * A new stored object with the given primary key and the class's default field values.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        store.checkWrite();
        Field key = Store.primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
        }
        synchronized (store) {
            if (store.findByKey(clazz, key, primaryKeyValue) != null) {
                throw new RealmException("Primary key value already exists in " + clazz.getSimpleName() + ": " + primaryKeyValue);
            }
            RealmObject object = Store.newInstance(clazz);
            Store.write(key, object, primaryKeyValue);
            for (Field field : Store.fields(clazz)) {
                if (RealmList.class.isAssignableFrom(field.getType()) && Store.read(field, object) == null) {
                    Store.write(field, object, new RealmList<>());
                }
            }
            store.add(object);
            return clazz.cast(object);
        }
    }

    /**
     * Deletes every object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.checkWrite();
        for (RealmObject row : store.rows(clazz)) {
            store.remove(row);
        }
    }

    public void deleteAll() {
        checkIfValid();
        store.checkWrite();
        store.clear();
    }

    private <E extends RealmModel> E copy(E object, boolean update, Map<Object, Object> copies) {
        checkIfValid();
        store.checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("A null object cannot be copied into a Realm.");
        }
        if (update && Store.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key, so it cannot be updated.");
        }
        synchronized (store) {
            @SuppressWarnings("unchecked")
            E stored = (E) store.copy(Store.model(object), update, copies);
            return stored;
        }
    }

    @Override
    public RealmSchema getSchema() {
        throw new UnsupportedOperationException(NO_NATIVE_ROWS);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException(NO_NATIVE_ROWS);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException(NO_NATIVE_ROWS);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        throw new UnsupportedOperationException(NO_NATIVE_ROWS);
    }

    /**
     * The data of one Realm path: a table of stored objects per model class. Table changes are
     * synchronized on the store; writes need its write lock, held by the thread in a transaction.
     */
    static final class Store {

        private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

        final byte[] encryptionKey;
        final ReentrantLock writeLock = new ReentrantLock();
        int openInstances;
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        private final Set<RealmObject> members = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        private Map<Class<?>, List<RealmObject>> savedTables;
        private Map<RealmObject, Object[]> savedValues;
        private Map<List<Object>, List<Object>> savedLists;

        Store(byte[] encryptionKey) {
            this.encryptionKey = encryptionKey;
        }

        void checkWrite() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Realm data can only be changed inside a write transaction.");
            }
        }

        synchronized List<RealmObject> rows(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            return table == null ? new ArrayList<RealmObject>() : new ArrayList<>(table);
        }

        synchronized boolean holds(RealmObject object) {
            return members.contains(object);
        }

        synchronized void add(RealmObject object) {
            List<RealmObject> table = tables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                tables.put(object.getClass(), table);
            }
            table.add(object);
            members.add(object);
            object.store = this;
        }

        synchronized void remove(RealmObject object) {
            if (!members.remove(object)) {
                return;
            }
            List<RealmObject> table = tables.get(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return;
                }
            }
        }

        synchronized void clear() {
            tables.clear();
            members.clear();
        }

        synchronized RealmObject findByKey(Class<?> clazz, Field key, Object value) {
            List<RealmObject> table = tables.get(clazz);
            if (table != null) {
                for (RealmObject row : table) {
                    Object stored = read(key, row);
                    if (stored == null ? value == null : value != null && sameKey(stored, value)) {
                        return row;
                    }
                }
            }
            return null;
        }

        /**
         * Copies source into this store, or, with update, onto the stored object with its primary
         * key; copies maps each source object already handled to its stored object.
         */
        RealmObject copy(RealmObject source, boolean update, Map<Object, Object> copies) {
            if (source.store == this && holds(source)) {
                return source;
            }
            Object done = copies.get(source);
            if (done != null) {
                return (RealmObject) done;
            }
            Class<?> clazz = source.getClass();
            Field key = primaryKey(clazz);
            RealmObject target = key == null ? null : findByKey(clazz, key, read(key, source));
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists in " + clazz.getSimpleName() + ": " + read(key, source));
            }
            boolean created = target == null;
            if (created) {
                target = newInstance(clazz);
            }
            copies.put(source, target);
            for (Field field : fields(clazz)) {
                if (field.equals(key) && !created) {
                    continue;
                }
                Object value = copyValue(read(field, source), field, update, copies);
                Object current = read(field, target);
                if (!created && value instanceof RealmList && current instanceof RealmList && current != value) {
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) current;
                    list.clear();
                    list.addAll((List<?>) value);
                } else {
                    write(field, target, value);
                }
            }
            if (created) {
                add(target);
            }
            return target;
        }

        private Object copyValue(Object value, Field field, boolean update, Map<Object, Object> copies) {
            if (value == null) {
                return RealmList.class.isAssignableFrom(field.getType()) ? new RealmList<>() : null;
            }
            if (value instanceof RealmModel) {
                return copy(model(value), update, copies);
            }
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    if (element instanceof RealmModel) {
                        list.add(copy(model(element), update, copies));
                    } else {
                        list.add(element instanceof Date ? new Date(((Date) element).getTime()) : element);
                    }
                }
                return list;
            }
            if (value instanceof Date) {
                return new Date(((Date) value).getTime());
            }
            if (value instanceof byte[]) {
                return ((byte[]) value).clone();
            }
            return value;
        }

        /**
         * Saves the tables, the field values of every stored object and the contents of their
         * lists, for a rollback.
         */
        synchronized void save() {
            savedTables = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            savedValues = new IdentityHashMap<>();
            savedLists = new IdentityHashMap<>();
            for (RealmObject object : members) {
                Field[] fields = fields(object.getClass());
                Object[] values = new Object[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    values[i] = read(fields[i], object);
                    if (values[i] instanceof RealmList) {
                        @SuppressWarnings("unchecked")
                        List<Object> list = (List<Object>) values[i];
                        savedLists.put(list, new ArrayList<>(list));
                    }
                }
                savedValues.put(object, values);
            }
        }

        synchronized void restore() {
            tables.clear();
            members.clear();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : savedTables.entrySet()) {
                tables.put(entry.getKey(), entry.getValue());
                members.addAll(entry.getValue());
            }
            for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
                Field[] fields = fields(entry.getKey().getClass());
                for (int i = 0; i < fields.length; i++) {
                    write(fields[i], entry.getKey(), entry.getValue()[i]);
                }
            }
            for (Map.Entry<List<Object>, List<Object>> entry : savedLists.entrySet()) {
                entry.getKey().clear();
                entry.getKey().addAll(entry.getValue());
            }
            forgetSaved();
        }

        synchronized void forgetSaved() {
            savedTables = null;
            savedValues = null;
            savedLists = null;
        }

        static RealmObject model(Object object) {
            if (!(object instanceof RealmObject)) {
                throw new IllegalArgumentException("The Realm stand-in stores RealmObject subclasses only: " + object.getClass());
            }
            return (RealmObject) object;
        }

        /**
         * The persisted fields: instance fields declared below RealmObject, neither transient nor
         * marked @Ignore.
         */
        static Field[] fields(Class<?> clazz) {
            Field[] fields = FIELDS.get(clazz);
            if (fields == null) {
                List<Field> persisted = new ArrayList<>();
                for (Class<?> type = clazz; type != null && type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                                && !field.isAnnotationPresent(Ignore.class)) {
                            field.setAccessible(true);
                            persisted.add(field);
                        }
                    }
                }
                fields = persisted.toArray(new Field[0]);
                FIELDS.put(clazz, fields);
            }
            return fields;
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getSimpleName() + ".");
        }

        static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read " + field, e);
            }
        }

        /**
         * Numbers are converted to the field's integer or decimal type, so a key given as an int
         * fits a long field.
         */
        static void write(Field field, Object object, Object value) {
            Class<?> type = boxed(field.getType());
            if (value instanceof Number && !type.isInstance(value)) {
                Number number = (Number) value;
                if (type == Long.class) {
                    value = number.longValue();
                } else if (type == Integer.class) {
                    value = number.intValue();
                } else if (type == Short.class) {
                    value = number.shortValue();
                } else if (type == Byte.class) {
                    value = number.byteValue();
                } else if (type == Double.class) {
                    value = number.doubleValue();
                } else if (type == Float.class) {
                    value = number.floatValue();
                }
            }
            if (value == null && field.getType().isPrimitive()) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' cannot be null.");
            }
            try {
                field.set(object, value);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new IllegalArgumentException("Cannot set field '" + field.getName() + "' to " + value, e);
            }
        }

        static Class<?> boxed(Class<?> type) {
            if (!type.isPrimitive()) {
                return type;
            }
            if (type == long.class) {
                return Long.class;
            } else if (type == int.class) {
                return Integer.class;
            } else if (type == short.class) {
                return Short.class;
            } else if (type == byte.class) {
                return Byte.class;
            } else if (type == double.class) {
                return Double.class;
            } else if (type == float.class) {
                return Float.class;
            } else if (type == boolean.class) {
                return Boolean.class;
            }
            return Character.class;
        }

        private static boolean sameKey(Object stored, Object value) {
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return stored.equals(value);
        }

        static RealmObject newInstance(Class<?> clazz) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return model(constructor.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RealmException(clazz.getSimpleName() + " needs a constructor without arguments.", e);
            }
        }
    }
}
