// Stand-in helper: the ThreeTenBP value v that the ThreeTenBP stand-ins (yb, org.b.a) hold; equal to one of the same stand-in class with an equal value, hash and text of the value.
package yb;

import java.io.Serializable;

public abstract class HeldValue<T> implements Serializable {
    public final T v;

    protected HeldValue(T v) {
        this.v = v;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && v.equals(((HeldValue<?>) o).v);
    }

    @Override
    public int hashCode() {
        return v.hashCode();
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
