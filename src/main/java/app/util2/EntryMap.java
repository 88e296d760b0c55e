/*
 * Extends the linked map with a HashMap from each key to its linked node, kept in step by
 * putIfAbsent and remove, so getNode, contains and getEntry answer from that index.
 */
package app.util2;

import java.util.HashMap;
import java.util.Map;

// Keeps a key index over the linked entries so lookups don't walk the chain
public class EntryMap<K, V> extends LinkedEntryMap<K, V> {
    private HashMap<K, LinkedEntryMap.Node<K, V>> nodes = new HashMap<>();

    public boolean contains(K key) {
        return this.nodes.containsKey(key);
    }

    @Override
    protected LinkedEntryMap.Node<K, V> getNode(K key) {
        return this.nodes.get(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        LinkedEntryMap.Node<K, V> node = getNode(key);
        if (node != null) {
            return node.value;
        }
        // The node built by addNode is indexed under its key; a key already present returns its
        // current value and leaves both structures unchanged.
        this.nodes.put(key, addNode(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        // The index entry is dropped only after super.remove, which runs while the key is still
        // indexed.
        V old = super.remove(key);
        this.nodes.remove(key);
        return old;
    }

    public Map.Entry<K, V> getEntry(K key) {
        if (contains(key)) {
            return this.nodes.get(key).linkedEntry;
        }
        return null;
    }
}
