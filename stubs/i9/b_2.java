// Stand-in: minified name of dagger.internal.Preconditions (Dagger 2) used by the first commit.
package i9;

public final class b_2 {
    private b_2() {
    }

    /** Preconditions.checkNotNullFromProvides. */
    public static <T> T c(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
