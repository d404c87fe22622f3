// Stand-in for io.realm.RealmConfiguration (Realm Java): names the store; its path keys the in-memory data.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File directory;
    final String name;
    final long schemaVersion;
    final Object[] modules;

    protected RealmConfiguration(Builder builder) {
        // With no directory set this uses java.io.tmpdir/realm, while Realm defaults to the app's
        // files directory.
        directory = builder.directory != null ? builder.directory : new File(System.getProperty("java.io.tmpdir"), "realm");
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        modules = builder.modules;
    }

    public File getRealmDirectory() { return directory; }

    public String getRealmFileName() { return name; }

    public String getPath() { return new File(directory, name).getAbsolutePath(); }

    public long getSchemaVersion() { return schemaVersion; }

    public static class Builder {
        File directory;
        String name = "default.realm";
        long schemaVersion;
        Object[] modules = new Object[0];

        public Builder() {}

        public Builder name(String name) { this.name = name; return this; }

        public Builder directory(File directory) { this.directory = directory; return this; }

        public Builder schemaVersion(long schemaVersion) { this.schemaVersion = schemaVersion; return this; }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules = new Object[additionalModules.length + 1];
            modules[0] = baseModule;
            System.arraycopy(additionalModules, 0, modules, 1, additionalModules.length);
            return this;
        }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
