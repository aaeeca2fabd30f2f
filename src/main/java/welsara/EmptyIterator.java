/*
 * Implements an always-empty ListIterator kept as one shared INSTANCE. Navigation reports no
 * elements, and next and previous throw NoSuchElementException. Every mutating call throws
 * UnsupportedOperationException carrying a message that the static initializer builds from a
 * character array. The initializer assigns that message before creating INSTANCE.
 */
package welsara;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EmptyIterator
implements ListIterator,
KMappedMarker {
    private static final transient String message;
    protected static final transient EmptyIterator INSTANCE;
    protected static transient String label = "";
    protected static transient String caption = "";
    protected static transient String hint = "";

    /**
     * The constructor is private, so the static initializer's INSTANCE is the only object built
     * here.
     */
    private EmptyIterator() {
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final boolean hasPrevious() {
        return false;
    }

    @Override
    public final Void next() {
        throw new NoSuchElementException();
    }

    @Override
    public final Void previous() {
        throw new NoSuchElementException();
    }

    /**
     * Index 0 and previousIndex -1 describe a cursor at the start of an empty list, as
     * ListIterator requires.
     */
    @Override
    public final int nextIndex() {
        return 0;
    }

    @Override
    public final int previousIndex() {
        return -1;
    }

    /**
     * Mutation is refused in remove, add and set alike, all sharing the same message.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException(message);
    }

    static {
        char[] cArray = "".toCharArray();
        int n = 0;
        // XOR-decodes the message with a position-dependent key
        for (; n < cArray.length; ++n) {
            char c = cArray[n];
            int n2;
            // The key repeats every seven characters, selected by n % 7.
            switch (n % 7) {
                case 0: {
                    n2 = 25;
                    break;
                }
                case 1: {
                    n2 = 112;
                    break;
                }
                case 2: {
                    n2 = 101;
                    break;
                }
                case 3: {
                    n2 = 84;
                    break;
                }
                case 4: {
                    n2 = 118;
                    break;
                }
                case 5: {
                    n2 = 126;
                    break;
                }
                default: {
                    n2 = 106;
                }
            }
            // The effective key is the table value XORed again with 56.
            cArray[n] = (char)(c ^ (56 ^ n2));
        }
        // Interning lets every thrown exception share one String.
        message = new String(cArray).intern();
        INSTANCE = new EmptyIterator();
    }
}
