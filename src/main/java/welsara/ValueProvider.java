package welsara;

/**
 * A function of no argument.
 */
interface ValueProvider extends BaseTransformer {
    Object provideValue();
}
