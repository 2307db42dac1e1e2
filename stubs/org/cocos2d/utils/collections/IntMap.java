// Stand-in for the cocos2d-android engine class IntMap.
package org.cocos2d.utils.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class IntMap<V> implements Iterable<IntMap.Entry<V>> {
	public static class Entry<V> {
		private V value;

		public V getValue() {
			return value;
		}
	}

	/**
	 * Iterates in insertion order here, while the engine's hash-based IntMap promises no order.
	 */
	private final LinkedHashMap<Integer, Entry<V>> map = new LinkedHashMap<Integer, Entry<V>>();

	public V get(int key) {
		Entry<V> e = map.get(key);
		return e == null ? null : e.value;
	}

	public void put(int key, V value) {
		Entry<V> e = new Entry<V>();
		e.value = value;
		map.put(key, e);
	}

	public void remove(int key) {
		map.remove(key);
	}

	public void clear() {
		map.clear();
	}

	@Override
	public Iterator<Entry<V>> iterator() {
		return map.values().iterator();
	}
}
