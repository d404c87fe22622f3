// Stand-in: minified-package copy of javax.inject.Provider (Dagger 2) used by the first commit.
package i9;

public interface Provider<T> extends c_2<T> {
}
