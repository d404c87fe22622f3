// Stand-in: minified name of dagger.internal.Factory / javax.inject.Provider (Dagger 2) used by the first commit.
package mj;

public interface a_2<T> extends i9.c_2<T> {
}
