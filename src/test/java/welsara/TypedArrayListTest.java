package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TypedArrayListTest {
    @Test
    void aListBuiltWithNoCapacityGrowsOnItsFirstAdd() {
        // Capacity 0 forces growth on the first add; the second add checks growth again.
        FastList list = new FastList(String.class, 0);
        list.add("a");
        list.add("b");
        assertEquals(2, list.size());
        assertEquals("b", list.get(1));
    }
}
