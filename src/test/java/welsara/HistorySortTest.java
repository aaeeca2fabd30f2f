package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Comparator;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The order of the history lists: their lines skip every entry (a blanked prefix), so the sort is checked on its own. */
class HistorySortTest {
    static PunishmentRecord given(long time) {
        return new PunishmentRecord(ListKind.BAN, "uuid", null, "", "", null, time, 0L, "", "", false, false, true);
    }

    @Test
    void bothHistoriesListNewestFirst() {
        PunishmentRecord older = given(1000L);
        PunishmentRecord newer = given(2000L);
        // sortedWith returns a new list, so the unmodifiable List.of input is fine; each
        // comparator must put 2000 ahead of 1000.
        for (Comparator comparator : new Comparator[]{new EntryTimeComparator(), new NewestFirstComparator()}) {
            assertEquals(List.of(newer, older), CollectionsKt.sortedWith(List.of(older, newer), comparator));
        }
    }
}
