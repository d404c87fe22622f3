// Stand-in for the SignalR Java client (not served by any registry here): its one-argument handler
// (Action1), under the name the project calls.
// A handler of one hub event: called with the event's first argument.
package hub;

public interface HubAction<T> {
    void invoke(T argument);
}
