// Stand-in: minified name of a library base class whose real type the code does not show; only binder/BaseStub extends it, through its int constructor.
package p;

public abstract class h_2 {
    protected final int flags;

    protected h_2(int flags) {
        this.flags = flags;
    }
}
