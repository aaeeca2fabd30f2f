/*
 * Extends BaseTransformer; constant begin holds static begin()'s result, always true.
 */
package welsara;

interface hV extends BaseTransformer {
    boolean begin = begin();

    static boolean begin() {
        return true;
    }
}
