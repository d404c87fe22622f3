package app.data.transform;

import H9.s_2;
import H9.x_2;

public class FallbackTransformer {

    public x_2 createTransformer() {
        // Without a fallback, a null a() ends in s_2.m.
        return createTransformerWithFallback(null);
    }

    /**
     * Order matters: c() with a non-null b() is checked first. Otherwise d() must be non-null with
     * d() true. Then a() is used, else the fallback, else a RuntimeException.
     */
    public x_2 createTransformerWithFallback(Object fallback) {
        return observable -> observable.n(given -> {
            Fb.d_2 apiResponse = (Fb.d_2) given;
            if (apiResponse.c() && apiResponse.b() != null) {
                return s_2.m(apiResponse.b());
            } else {
                Eb.w_2 response = apiResponse.d();
                if (response != null && response.d()) {
                    if (response.a() != null) {
                        return s_2.q(response.a());
                    } else if (fallback != null) {
                        return s_2.q(fallback);
                    } else {
                        return s_2.m(new RuntimeException());
                    }
                } else {
                    return s_2.m(new RuntimeException());
                }
            }
        });
    }
}
