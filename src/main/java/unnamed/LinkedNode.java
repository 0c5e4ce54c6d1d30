/*
 * A mutable map entry that also carries its neighbour links, so the same object sits in the list
 * and is returned as a Map.Entry.
 */
package unnamed;

import java.util.Map;

/** An entry of a doubly linked map. */
class LinkedNode<K, V> implements Map.Entry<K, V> {
    final K key;
    V value;
    LinkedNode<K, V> next;
    LinkedNode<K, V> previous;

    LinkedNode(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        // Returns the replaced value, as the Map.Entry contract requires.
        V old = this.value;
        this.value = value;
        return old;
    }
}
