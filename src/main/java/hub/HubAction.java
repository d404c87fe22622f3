// A handler of one hub event: called with the event's first argument.
package hub;

public interface HubAction<T> {
    void invoke(T argument);
}
