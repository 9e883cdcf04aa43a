// Stand-in for Realm (native database; can't run on the JVM host): what Realm shares with the generated proxies.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

/**
 * Holds what every Realm instance shares: its configuration, the thread that opened it and a
 * closed flag, which checkIfValid tests before each use. A per-thread context hands the realm, row
 * and column info to proxies.
 */
public abstract class BaseRealm implements Closeable {

    static final String NO_NATIVE_ROWS =
            "The Realm stand-in keeps plain model objects; native rows and proxies are not available on this host.";

    /**
     * Hands the realm, row and column info to a proxy while its constructor runs (generated code
     * only).
     */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final long threadId;
    final RealmConfiguration configuration;
    boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
    }

    public String getPath() {
        return configuration.getPath();
    }

    /**
     * An instance is confined to the thread that opened it and unusable once closed.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has been closed: " + getPath());
        }
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("This Realm instance belongs to another thread: " + getPath());
        }
    }

    public abstract RealmSchema getSchema();

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        // This always throws here, whereas Realm builds the object from the stored row.
        throw new UnsupportedOperationException(NO_NATIVE_ROWS);
    }

    public static final class RealmObjectContext {

        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
