/*
 * Holds a copy of the given sources and, on combine, joins their latest validity values with a
 * logical AND.
 */
package app.validation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Joins the validity streams of several fields into one that is true while every field is valid.
 */
public class ValidatorCombiner {
    private final List<Observable<Boolean>> sources;

    @SafeVarargs
    public ValidatorCombiner(Observable<Boolean>... sources) {
        // Both constructors copy the sources, so later changes to the caller's array or list are
        // not seen.
        this.sources = new ArrayList<>(Arrays.asList(sources));
    }

    @SuppressWarnings("unchecked")
    public ValidatorCombiner(List sources) {
        this.sources = new ArrayList<>((List<Observable<Boolean>>) sources);
    }

    /**
     * Emits once every source has emitted, then on each change; with no sources it emits true.
     */
    public Observable<Boolean> combine() {
        if (sources.isEmpty()) return Observable.just(Boolean.TRUE);
        return Observable.combineLatest(sources, values -> {
            for (Object value : values) {
                // Anything other than Boolean.TRUE, including null, counts as invalid. Example:
                // latest values true and false give false, and once the second turns true the
                // result is true.
                if (!Boolean.TRUE.equals(value)) return Boolean.FALSE;
            }
            return Boolean.TRUE;
        });
    }
}
