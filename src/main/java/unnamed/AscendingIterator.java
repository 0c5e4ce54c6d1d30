/*
 * Gives LinkedIterator a forward walk: the next node is each node's next link, and the previous
 * node is its previous link.
 */
package unnamed;

class AscendingIterator<K, V> extends LinkedIterator<K, V> {
    @Override
    LinkedNode<K, V> getPrevious(LinkedNode<K, V> linkedNode) {
        return linkedNode.previous;
    }

    @Override
    LinkedNode<K, V> getNext(LinkedNode<K, V> linkedNode) {
        return linkedNode.next;
    }

    AscendingIterator(LinkedNode<K, V> start, LinkedNode<K, V> end) {
        super(start, end);
    }
}
