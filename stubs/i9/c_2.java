// Stand-in: minified name of dagger.internal.Factory / javax.inject.Provider (Dagger 2) used by the first commit.
package i9;

public interface c_2<T> extends dagger.internal.Factory<T> {
}
