package app.rx.internal;

import io.reactivex.Observer;

import io.reactivex.functions.Predicate;

/**
 Append-only list of fixed-size array nodes; the last slot of each node links to the next node.
 */
public class LinkedArrayList{
    final Object[] head;
    final int nodeSize;
    Object[] tail;
    /**
     * Number of filled slots in tail; equal to nodeSize means tail is full.
     */
    int index;

    public LinkedArrayList(int nodeSize){
        this.nodeSize = nodeSize;
        // The extra slot holds the link, so each node stores nodeSize values.
        this.head = new Object[nodeSize + 1];
        this.tail = head;
    }
    // replays the stored notifications to the observer, stopping at a terminal one
    public boolean replayTo(Observer observer) {
      Object[] a = head;
      final int n = nodeSize;
      for (;;) {
        for (int i = 0; i < n; i++) {
          Object o = a[i];
          // A null slot marks the end of the stored items, so a stored null would end iteration
          // early.
          if (o == null) break;
          // Returns true as soon as a terminal notification has been delivered.
          if (NotificationLite.acceptEntry(o, observer)) return true;
        }
          /**
           next node is stored in the last slot of the current node
           */
        Object[] next = (Object[])a[n];
        if (next == null) break;
        a = next;
      }
      return false;
    }
    // go through items in each node using ItemPredicate
    public void forEachWhile(LinkedArrayList.ItemPredicate consumer) {
      Object[] a = head;
      final int n = nodeSize;

      for (; a != null; a = (Object[])a[n]) {
        for (int i = 0; i < n; i++) {
          Object o = a[i];
          if (o == null) {
            break;
          }
          // Iteration stops at the first item for which the predicate returns true.
          if (consumer.test(o)) return;
        }
      }
    }

    public void add(Object value){
        final int n = nodeSize;
        int idx = index;
        // Full tail: start a new node. Example with nodeSize 4: the fifth add creates a second
        // node and puts the value in its slot 0.
        if (idx == n) {
          Object[] next = new Object[n + 1];
          next[0] = value;
          index = 1;
          tail[n] = next;  // link the new node
          tail = next;     // mark as current
        } else {
          tail[idx] = value;
          index = idx + 1;
        }
    }

      /**
       * Writes slot 0 without touching index; while index is 0, the next add overwrites it.
       */
      public void setFirst(Object value){ head[0] = value; };

      public interface ItemPredicate extends Predicate {
        @Override
        boolean test(Object value);
    }

}
