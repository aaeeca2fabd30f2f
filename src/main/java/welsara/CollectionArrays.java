/*
 * Copies a collection's elements into an array by walking its iterator, treating size() only as a
 * first guess for the array length. If the iterator yields more elements, the array grows; if it
 * yields fewer, the result is trimmed or ended with a null. The one-argument form always builds a
 * fresh Object array. The two-argument form reuses the caller's array when it is large enough,
 * otherwise creates one of the same component type by reflection.
 */
package welsara;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

final class CollectionArrays {
    protected static transient String unusedText = "";
    /**
     * Shared zero-length result for empty collections; sharing is harmless because nothing can be
     * stored in it.
     */
    private static final transient Object[] EMPTY_ARRAY;
    /**
     * Message for the exception thrown when reflective array creation returns null; set in the
     * static block.
     */
    private static final transient String NULL_ARRAY_MESSAGE;

    @Origin(name="toArray")
    public static final Object[] toArray(Collection thisCollection) {
        int size = thisCollection.size();
        if (size == 0) {
            return EMPTY_ARRAY;
        }
        Iterator iterator = thisCollection.iterator();
        // Covers a collection that reported a nonzero size but whose iterator yields nothing.
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] result = new Object[size];
        int count = 0;
        while (true) {
            result[count++] = iterator.next();
            if (count >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Grow by half, capped just below the maximum array size.
                int newSize = count * 3 + 1 >>> 1;
                // When the computed size brings no growth, as after int overflow, the code jumps
                // straight to the cap; at the cap it throws.
                if (newSize <= count) {
                    if (count >= 0x7FFFFFFD) {
                        throw new OutOfMemoryError();
                    }
                    newSize = 0x7FFFFFFD;
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // Fewer elements than size() reported: size 5 with 3 elements gives a copy of
                // length 3.
                return Arrays.copyOf(result, count);
            }
        }
    }

    @Origin(name="toArray")
    public static final Object[] toArray(Collection thisCollection, Object[] array) {
        if (array == null) {
            throw new NullPointerException();
        }
        int size = thisCollection.size();
        if (size == 0) {
            if (array.length > 0) {
                // Writing null into slot 0 marks the end of the contents for callers that pass a
                // longer array.
                array[0] = null;
            }
            return array;
        }
        Iterator iterator = thisCollection.iterator();
        if (!iterator.hasNext()) {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        Object[] result;
        if (size <= array.length) {
            result = array;
        } else {
            // Using the component type keeps the runtime type, so a String[] argument yields a
            // String[] result.
            Object created = Array.newInstance(array.getClass().getComponentType(), size);
            if (created == null) {
                throw new TypeMismatchException(NULL_ARRAY_MESSAGE);
            }
            result = (Object[]) created;
        }
        int count = 0;
        while (true) {
            result[count++] = iterator.next();
            if (count >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Grow by half, capped just below the maximum array size.
                int newSize = count * 3 + 1 >>> 1;
                if (newSize <= count) {
                    if (count >= 0x7FFFFFFD) {
                        throw new OutOfMemoryError();
                    }
                    newSize = 0x7FFFFFFD;
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The caller's array had spare room: with length 5 and 3 elements, slot 3 is set
                // to null and the same array is returned.
                if (result == array) {
                    array[count] = null;
                    return array;
                }
                return Arrays.copyOf(result, count);
            }
        }
    }

    static {
        // Decodes the message used when the typed array cannot be created.
        char[] chars = "".toCharArray();
        int index = 0;
        // Each char is XORed with 3 combined with one of seven masks, chosen by index % 7.
        while (index < chars.length) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 100;
                    break;
                case 1:
                    mask = 95;
                    break;
                case 2:
                    mask = 31;
                    break;
                case 3:
                    mask = 75;
                    break;
                case 4:
                    mask = 18;
                    break;
                case 5:
                    mask = 100;
                    break;
                default:
                    mask = 36;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (3 ^ mask));
            index++;
        }
        NULL_ARRAY_MESSAGE = new String(chars).intern();
        EMPTY_ARRAY = new Object[0];
    }
}
