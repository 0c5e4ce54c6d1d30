package unnamed;

class ReverseIterator<K, V> extends LinkedIterator<K, V> {
    @Override
    LinkedNode<K, V> getPrevious(LinkedNode<K, V> linkedNode) {
        return linkedNode.previous;
    }

    @Override
    LinkedNode<K, V> getNext(LinkedNode<K, V> linkedNode) {
        return linkedNode.next;
    }

    ReverseIterator(LinkedNode<K, V> linkedNode, LinkedNode<K, V> linkedNode2) {
        super(linkedNode, linkedNode2);
    }
}
