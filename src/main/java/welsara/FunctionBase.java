package welsara;

/**
 * A function object that knows how many arguments it takes.
 */
interface FunctionBase extends BaseTransformer {
    int getArity();
}
