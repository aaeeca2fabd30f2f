/*
 * Holds elements in a growable array whose runtime type is created by reflection from the given
 * component type, so getElements yields an array of that type. Appending, indexed get, set and
 * remove, removal by identity, clear, size, isEmpty and iteration work; the other List operations
 * throw UnsupportedOperationException. The size field counts the live slots at the front of the
 * array. add doubles the array when it is full, and both remove methods shift later elements left
 * and null the freed last slot. Callers must keep indexes below size, because get, set and remove
 * rely only on the array's own bounds check.
 */
package welsara;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class FastList implements List, RandomAccess, Serializable {
   private static final transient long serialVersionUID = -4598088075242913858L;
   /**
    * Class used for every backing array, grown ones included, so the array's runtime type stays
    * the same.
    */
   private final transient Class componentType;
   /**
    * Slots 0 to size-1 hold the elements; remove and clear null the slots they free.
    */
   private transient Object[] elements;
   private transient int size;

   /**
    * A negative capacity makes Array.newInstance throw NegativeArraySizeException, and a primitive
    * componentType fails the cast to Object[].
    */
   public FastList(Class componentType, int capacity) {
      this.elements = (Object[]) Array.newInstance(componentType, capacity);
      this.componentType = componentType;
   }

   @Override
   public final boolean contains(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object[] toArray() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object[] toArray(Object... array) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean containsAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int indexOf(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int lastIndexOf(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ListIterator listIterator() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final ListIterator listIterator(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      throw new UnsupportedOperationException();
   }

   /**
    * Returns the live backing array itself, tail slots included; add replaces it on growth, so a
    * held reference can go stale.
    */
   static final Object[] getElements(FastList list) {
      return list.elements;
   }

   @Override
   public final void forEach(Consumer action) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeIf(Predicate filter) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void replaceAll(UnaryOperator operator) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void sort(Comparator comparator) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean add(Object element) {
      int currentSize = this.size;
      Object[] grown;
      // Full once size reaches the array length, e.g. the fifth add on a capacity-4 list.
      if (currentSize >= this.elements.length) {
         int capacity = this.elements.length;
         // This doubles the capacity, e.g. 4 to 8; a list built with capacity 0 grows to 1.
         grown = (Object[]) Array.newInstance(this.componentType, Math.max(capacity << 1, 1));
         // Old slots are copied before the new element goes in at index size, then the larger
         // array is swapped in.
         System.arraycopy(this.elements, 0, grown, 0, capacity);
         grown[this.size++] = element;
         this.elements = grown;
      } else {
         this.elements[this.size++] = element;
      }

      return true;
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object get(int index) {
      // An index at or past size but within capacity returns whatever that slot holds instead of
      // throwing.
      return this.elements[index];
   }

   @Override
   public final Object set(int index, Object element) {
      Object previous = this.elements[index];
      this.elements[index] = element;
      return previous;
   }

   @Override
   public final Object remove(int index) {
      // On an empty list this returns null for any index, without touching the array.
      if (this.size == 0) {
         return null;
      }

      Object removed = this.elements[index];
      // Counts the elements after index to shift left, e.g. size 5 and index 1 move 3 elements.
      int moved = this.size - index - 1;
      if (moved > 0) {
         System.arraycopy(this.elements, index + 1, this.elements, index, moved);
      }

      // Nulls the vacated last slot so the array keeps no reference to the removed element.
      this.elements[--this.size] = null;
      return removed;
   }

   @Override
   public final Object clone() {
      throw new UnsupportedOperationException();
   }

   /**
    * Only live slots are nulled; the array keeps its current capacity.
    */
   @Override
   public final void clear() {
      for(int i = 0; i < this.size; ++i) {
         this.elements[i] = null;
      }

      this.size = 0;
   }

   @Override
   public final Iterator iterator() {
      return new ElementIterator(this);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean remove(Object element) {
      // Searches from the end and compares with == rather than equals, so only the last occurrence
      // of that exact object goes, e.g. the one at index 2 in [a, b, a].
      for(int i = this.size - 1; i >= 0; --i) {
         if (element == this.elements[i]) {
            int moved = this.size - i - 1;
            int result = 1;
            if (moved > 0) {
               System.arraycopy(this.elements, i + 1, this.elements, i, moved);
            }

            this.elements[--this.size] = null;
            // result is fixed at 1, so this returns true once an element has been removed.
            return (result & 1) != 0;
         }
      }

      return false;
   }

   @Override
   public final boolean isEmpty() {
      // True exactly when size is 0.
      return ((this.size == 0 ? 1 : 0) & 1) != 0;
   }

   /**
    * Static accessor giving the same value as size().
    */
   static final int getSize(FastList list) {
      return list.size;
   }
}
