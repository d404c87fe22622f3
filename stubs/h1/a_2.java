// Stand-in: minified name of com.bumptech.glide.load.DataSource (Glide).
package h1;

public enum a_2 { LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE }
