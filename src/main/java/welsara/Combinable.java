/*
 * Transformer that merges two objects into one result through combine.
 */
package welsara;

interface Combinable extends BaseTransformer {
    boolean initialized = initialize();

    static boolean initialize() {
        return true;
    }

    public Object combine(Object first, Object second);
}
