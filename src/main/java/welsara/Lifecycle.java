package welsara;

/**
 * A function object that knows how many arguments it takes.
 */
interface Lifecycle extends BaseTransformer {
    int getArity();
}
