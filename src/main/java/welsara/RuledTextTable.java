/*
 * Lays out a table as text lines, optionally ruled, with '|' between cells and '+---' rule lines
 * around the rows. row renders one table row: it takes the line count from indexOf, the column
 * count from count and each cell's lines from rows, then appends every column's lines side by
 * side. columns stacks the output of row for every row up to limit and inserts the rule that
 * buildCode makes from the offset widths.
 */
package welsara;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class RuledTextTable extends TableFormatter implements TextTable {
    private transient boolean ruled;
    protected static transient String textA = "";
    protected static transient String textB = "";
    protected static transient String textC = "70030";

    public RuledTextTable() {
    }

    public RuledTextTable(boolean ruled) {
        this();
        this.ruled = ruled;
    }

    // Renders one row as text lines, joining the cells of each line with '|' when ruled is set.
    @Override
    public final String[] row(int row) {
        try {
            // Valid rows run from 0 up to limit() exclusive; anything else is rejected before any
            // line is built.
            if (row < 0 || row >= limit()) {
                throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException e) {
            CatchHook.onCatch();
            throw passThrough(e);
        }
        int height = indexOf(row);
        List<StringBuilder> lines = new ArrayList<>(height);
        for (int line = 0; line < height; line++) {
            StringBuilder builder = new StringBuilder();
            if (ruled) {
                builder.append('|');
            }
            lines.add(builder);
        }
        if (lines.size() != height) {
            throw new IllegalStateException();
        }
        int columns = count();
        for (int column = 0; column < columns; column++) {
            String[] cell = rows(row, column);
            // Every column must supply exactly height lines so that the output lines stay aligned;
            // otherwise the method throws IllegalStateException.
            if (cell.length != height) {
                throw new IllegalStateException();
            }
            for (int line = 0; line < height; line++) {
                StringBuilder builder = lines.get(line);
                // Ruled output puts '|' before each cell after the first. With the leading and
                // closing bars, cells "ab" and "c" become "|ab|c|".
                if (column > 0 && ruled) {
                    builder.append('|');
                }
                builder.append(cell[line]);
            }
        }
        if (ruled) {
            for (int line = 0; line < height; line++) {
                lines.get(line).append('|');
            }
        }
        if (lines.size() != height) {
            throw new IllegalStateException();
        }
        List<String> result = new ArrayList<>(height);
        for (int line = 0; line < height; line++) {
            result.add(lines.get(line).toString());
        }
        if (result.size() != height) {
            throw new IllegalStateException();
        }
        return result.toArray(new String[result.size()]);
    }

    // Renders all rows; with ruled set, rule lines go above, between and below them.
    @Override
    public final String[] columns() {
        List<String> lines = new ArrayList<>();
        String rule = null;
        if (ruled) {
            // The rule is built once and reused between rows; with no rows, ruled output is just
            // two rule lines.
            rule = buildCode();
            lines.add(rule);
        }
        int rows = limit();
        for (int row = 0; row < rows; row++) {
            if (row > 0 && ruled) {
                lines.add(rule);
            }
            Collections.addAll(lines, row(row));
        }
        if (ruled) {
            lines.add(rule);
        }
        return lines.toArray(new String[lines.size()]);
    }

    // Builds a rule line such as "+---+--+" from the column widths.
    private final String buildCode() {
        StringBuilder builder = new StringBuilder();
        builder.append('+');
        int columns = count();
        for (int column = 0; column < columns; column++) {
            if (column > 0) {
                builder.append('+');
            }
            // Each column contributes offset(column) dashes; with zero columns the rule is just
            // "++".
            for (int i = 0; i < offset(column); i++) {
                builder.append('-');
            }
        }
        builder.append('+');
        return builder.toString();
    }

    private static final IllegalArgumentException passThrough(IllegalArgumentException e) {
        return e;
    }
}
