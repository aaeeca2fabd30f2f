package welsara;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A link of the collection helpers' class chain.
 */
class CollectionBase extends ListSorter {
    public static final Set toSet(Iterable elements) {
        // LinkedHashSet keeps the first-seen order and drops later duplicates: [b, a, b] gives [b,
        // a].
        return new LinkedHashSet(toList(elements));
    }

    public static final List toList(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    // Adds the elements of each list to the collection and returns the collection.
    public static final Collection addAll(Collection collection, List[] lists) {
        // Lists are added in array order. Duplicates stay unless the collection rejects them.
        for (List list : lists) {
            collection.addAll(list);
        }
        return collection;
    }

    public static final List sortedWith(Iterable elements, Comparator comparator) {
        List list = toList(elements);
        // List.sort is stable, so equal elements keep their iteration order. A null comparator
        // sorts by natural order.
        list.sort(comparator);
        return list;
    }
}
