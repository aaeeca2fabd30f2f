package welsara;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell of TableFormatter's text table: its lines, its horizontal alignment (fill: 2 centre,
 * 3 right, else left) and its vertical one (pad: 6 middle, 7 bottom, else top).
 */
final class Row {
    private final transient List strings = new ArrayList();
    private final transient int fill;
    private final transient int pad;

    Row(int fill, int pad) {
        this.fill = fill;
        this.pad = pad;
    }

    public final void add(String line) {
        this.strings.add(line);
    }

    public final int getLength() {
        return this.strings.size();
    }

    /**
     * Returns the backing list itself, not a copy, so lines added through it become part of this
     * cell.
     */
    public final List getStrings() {
        return this.strings;
    }

    public final int getFill() {
        return this.fill;
    }

    public final int getPad() {
        return this.pad;
    }
}
