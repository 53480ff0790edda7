// Stand-in for the JSON keyset reader's object container: a map that keeps insertion order.
package keys;

import java.util.LinkedHashMap;

public class KeyContainer<K, V> extends LinkedHashMap<K, V> {}
