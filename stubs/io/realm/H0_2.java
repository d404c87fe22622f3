// Stand-in: minified name of io.realm.RealmConfiguration (Realm Java), with its Builder as a_2.
package io.realm;

import java.io.File;

public class H0_2 extends RealmConfiguration {
    final Migration migration;
    final CompactOnLaunch compactOnLaunch;

    H0_2(a_2 builder) {
        super(builder);
        migration = builder.migration;
        compactOnLaunch = builder.compactOnLaunch;
    }

    /** RealmMigration: run when a stored schema is older; the in-memory store never is. */
    public interface Migration {
        void migrate(C_2 realm, long oldVersion, long newVersion);
    }

    /** CompactOnLaunchCallback. */
    public interface CompactOnLaunch {
        boolean shouldCompact(long totalBytes, long usedBytes);
    }

    public static class a_2 extends RealmConfiguration.Builder {
        Migration migration;
        CompactOnLaunch compactOnLaunch;

        public a_2 i(String name) { name(name); return this; }

        public a_2 j(long schemaVersion) { schemaVersion(schemaVersion); return this; }

        public a_2 h(Object module) { modules(module); return this; }

        public a_2 g(Migration migration) { this.migration = migration; return this; }

        /**
         * The callback is only stored and nothing here calls it, whereas Realm asks it on first
         * open whether to compact.
         */
        public a_2 d(CompactOnLaunch callback) { compactOnLaunch = callback; return this; }

        public a_2 e(File directory) { directory(directory); return this; }

        public H0_2 b() { return new H0_2(this); }
    }
}
