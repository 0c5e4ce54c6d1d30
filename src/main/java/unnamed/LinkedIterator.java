/*
 * Hands out the nodes of a doubly linked list one at a time, from start to end inclusive. The
 * subclass supplies getNext, so one class serves both directions. Iteration stops once end has
 * been returned, or earlier if getNext returns null.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks linked nodes from a start node to an end node; subclasses tell which way. */
abstract class LinkedIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final LinkedNode<K, V> end;
    private LinkedNode<K, V> current;

    LinkedIterator(LinkedNode<K, V> start, LinkedNode<K, V> end) {
        this.current = start;
        this.end = end;
    }

    abstract LinkedNode<K, V> getNext(LinkedNode<K, V> node);

    abstract LinkedNode<K, V> getPrevious(LinkedNode<K, V> node);

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        if (current == null) throw new NoSuchElementException();
        LinkedNode<K, V> result = current;
        // Testing identity with end makes end the last node returned. A null start makes hasNext
        // false from the first call.
        current = (current == end) ? null : getNext(current);
        return result;
    }
}
