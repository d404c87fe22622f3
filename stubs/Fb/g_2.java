// Stand-in: minified name of retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory used by the code; also adapts to the minified RxJava types (H9.*) by wrapping the real adapter's result.
package Fb;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import org.reactivestreams.Publisher;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g_2 extends CallAdapter.Factory {
    private static final Class<?>[][] KINDS = {
        {Observable.class, ObservableSource.class}, {Single.class, SingleSource.class},
        {Maybe.class, MaybeSource.class}, {Completable.class, CompletableSource.class},
        {Flowable.class, Publisher.class}};
    private final RxJava2CallAdapterFactory real = RxJava2CallAdapterFactory.create();

    /** create */
    public static CallAdapter.Factory d() {
        return new g_2();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        for (Class<?>[] kind : KINDS) if (raw == kind[0]) return real.get(returnType, annotations, retrofit);
        // A minified type: find its static factory that wraps a real source (e.g. wrap(ObservableSource)).
        Method wrap = null;
        Class<?> base = null;
        // RxJava2CallAdapterFactory returns null for other return types; this stub also serves a
        // type with a static one-argument method that takes an RxJava type or its source and
        // returns the type. One named wrap is preferred, and adapt passes the real result through
        // it.
        for (Method m : raw.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1 || !raw.isAssignableFrom(m.getReturnType())) continue;
            for (Class<?>[] kind : KINDS) {
                Class<?> p = m.getParameterTypes()[0];
                if ((p == kind[0] || p == kind[1]) && (wrap == null || m.getName().equals("wrap"))) {
                    wrap = m;
                    base = kind[0];
                }
            }
        }
        Class<?> direct = null;
        // A supertype of an RxJava type, other than Object, gets the real adapter's result
        // unchanged.
        for (Class<?>[] kind : KINDS) if (raw != Object.class && raw.isAssignableFrom(kind[0])) direct = kind[0];
        if (wrap == null && direct == null) return null;
        if (wrap == null) base = direct;
        Type inner = returnType instanceof ParameterizedType ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : null;
        Type delegateType = base == Completable.class || inner == null ? base : parameterized(base, inner);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) real.get(delegateType, annotations, retrofit);
        if (delegate == null) return null;
        final Method factory = wrap;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object adapted = delegate.adapt(call);
                if (factory == null) return adapted;
                try {
                    return factory.invoke(null, adapted);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    private static ParameterizedType parameterized(Class<?> raw, Type arg) {
        return new ParameterizedType() {
            @Override public Type[] getActualTypeArguments() { return new Type[] {arg}; }
            @Override public Type getRawType() { return raw; }
            @Override public Type getOwnerType() { return null; }
        };
    }
}
