// Stand-in for Realm (native database; can't run on the JVM host): which Realm to open.
package io.realm;

import java.io.File;

/**
 * Names a Realm by the path its file would have in the app's files folder; Realm keeps one store
 * per path.
 */
public class RealmConfiguration {

    private final String path;
    final byte[] encryptionKey;

    private RealmConfiguration(String path, byte[] encryptionKey) {
        this.path = path;
        this.encryptionKey = encryptionKey;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {

        private String name = "default.realm";
        private byte[] encryptionKey;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Realm.init(Context) must run before a RealmConfiguration is built.");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A Realm name must not be null or empty.");
            }
            name = filename;
            return this;
        }

        /**
         * The key must have 64 bytes; a store opened with one key refuses any other.
         */
        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("A Realm encryption key must have 64 bytes.");
            }
            encryptionKey = key.clone();
            return this;
        }

        /**
         * Nothing to set: the stores last only for the process, so no stored schema ever needs a
         * migration.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.applicationContext.getFilesDir(), name).getAbsolutePath(),
                    encryptionKey);
        }
    }
}
