// Stand-in: minified name of dagger.MembersInjector (Dagger 2) used by the first commit.
package eh;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
