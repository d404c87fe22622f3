// Stand-in: minified name of dagger.internal.Factory / javax.inject.Provider (Dagger 2) used by the code.
package i9;

public interface c_2<T> extends dagger.internal.Factory<T> {
}
