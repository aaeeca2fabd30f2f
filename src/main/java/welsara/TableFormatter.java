/*
 * Builds a text table cell by cell and renders each cell as a block of space-padded lines.
 * reverse() opens a new row, range() or copy() appends a cell to that row, and where() adds a line
 * of text to the newest cell while widening its column and raising its row height. The shared
 * lists groups (rows of Row cells), lengths (column widths) and offsets (row heights), together
 * with mark (column count), must stay in step, so calls out of that order throw
 * IllegalStateException. rows() then lays out one cell from the recorded width and height. The
 * checks and alignment described here apply when Flags.get() returns null.
 */
package welsara;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class TableFormatter implements TextTable {
  /**
   * Width of each column in characters, indexed by column; it gains an entry whenever mark grows
   * and is only ever widened, in where().
   */
  private final transient List lengths;
  /**
   * Height of each row in lines, one entry per group, starting at 0 when reverse() opens the row.
   */
  private final transient List offsets;
  /**
   * Rows of the table, each a list of Row cells in column order; the newest row is the last
   * element.
   */
  private final transient List groups;
  /**
   * Number of columns seen so far, which is the largest cell count any row has reached.
   */
  private transient int mark;
  private static final transient String key;
  protected static transient String filler = "";

  TableFormatter() {
    super();
    this.lengths = new ArrayList();
    this.offsets = new ArrayList();
    this.groups = new ArrayList();
  }

  /**
   * Appends message as a line of the last cell in the last row. There must be at least one row
   * holding at least one cell, and lengths must hold one entry per column. The cell's column is
   * its position in the row, so that column's width grows to the message length, and the row
   * height grows to the cell's getLength(). When SessionEntry.getOwner() returns null, the static
   * key is passed to Flags.set before this is returned.
   */
  @Override
  public final TextTable where(final String message) {
    final String state = Flags.get();
    final List list;
    if (state != null) {
      list = this.groups;
    } else {
      if (this.groups.size() <= 0) {
        ErrorLog.log();
        throw wrap(new IllegalStateException());
      }
      list = (List) this.groups.get(this.groups.size() - 1);
    }
    final Object last;
    if (state != null) {
      last = list;
    } else {
      if (list.size() <= 0) {
        ErrorLog.log();
        throw wrap(new IllegalStateException());
      }
      last = list.get(list.size() - 1);
    }
    final Row row = (Row) last;
    row.add(message);
    int size = this.lengths.size();
    int limit = this.mark;
    if (state == null) {
      if (size != limit) {
        ErrorLog.log();
        throw wrap(new IllegalStateException());
      }
      size = list.size();
      limit = 1;
    }
    final int column = size - limit;
    final int width = (Integer) this.lengths.get(column);
    int count;
    int expected;
    if (state != null) {
      count = message.length();
      expected = width;
    } else {
      // widen the column so the new cell fits
      if (message != null && message.length() > width) {
        this.lengths.set(column, message.length());
      }
      // Every row must have a height entry, which holds while rows are opened only through
      // reverse().
      count = this.offsets.size();
      expected = this.groups.size();
      if (count != expected) {
        ErrorLog.log();
        throw wrap(new IllegalStateException());
      }
      count = this.groups.size();
      expected = 1;
    }
    final int index = count - expected;
    final int height = (Integer) this.offsets.get(index);
    if (state == null && row.getLength() > height) {
      this.offsets.set(index, row.getLength());
    }
    if (SessionEntry.getOwner() == null) {
      Flags.set(TableFormatter.key);
    }
    return this;
  }

  @Override
  public final int count() {
    return this.mark;
  }

  /**
   * Returns the width of column n, which must lie in 0 to count()-1.
   */
  @Override
  public final int offset(final int n) {
    final String state = Flags.get();
    if (state != null) {
      return n;
    }
    if (n < 0 || n >= this.mark) {
      throw new IllegalArgumentException();
    }
    return (Integer) this.lengths.get(n);
  }

  /**
   * Renders the cell at row n and column n2 as exactly indexOf(n) lines, each padded to offset(n2)
   * characters and aligned horizontally by the cell's fill. Blank padded lines make up the rest of
   * the height, placed by the cell's pad value.
   */
  @Override
  public final String[] rows(final int n, final int n2) {
    final String state = Flags.get();
    if (state == null && (n < 0 || n >= this.groups.size())) {
      throw new IllegalArgumentException();
    }
    if (state == null && (n2 < 0 || n2 >= this.mark)) {
      throw new IllegalArgumentException();
    }
    // Width comes from the column and height from the row, so every cell in a column shares one
    // width and every cell in a row shares one height.
    final int width = state != null ? n : this.offset(n2);
    final int height = this.indexOf(n);
    final List group = (List) this.groups.get(n);
    List strings;
    int fill;
    int pad;
    if (state == null && group.size() <= n2) {
      // a missing cell is rendered as an empty, top-aligned one
      strings = new ArrayList();
      fill = 0;
      pad = 4;
    } else {
      final Row row = (Row) (state != null ? group : group.get(n2));
      strings = row.getStrings();
      fill = row.getFill();
      pad = row.getPad();
      if (state != null) {
        SessionEntry.register(new SessionEntry[3]);
        strings = new ArrayList();
        fill = 0;
        pad = 4;
      }
    }
    // Example: a height of 5 with 2 text lines and pad 6 gives remaining 3, odd 1, top 1 and
    // bottom 2.
    int remaining = height - strings.size();
    int top;
    int bottom;
    if (state != null) {
      top = pad;
      bottom = remaining;
    } else {
      // 6 centres the lines vertically, 7 pushes them to the bottom
      switch (pad) {
        case 6: {
          final int odd = remaining % 2;
          remaining -= odd;
          top = remaining / 2;
          bottom = top + odd;
          break;
        }
        case 7: {
          top = remaining;
          bottom = 0;
          break;
        }
        default: {
          top = 0;
          bottom = remaining;
          break;
        }
      }
    }
    final List lines = new ArrayList(height);
    int i = 0;
    boolean cut = false;
    while (i < top) {
      lines.add(pad("", width, fill));
      i++;
      if (state != null) {
        cut = true;
        break;
      }
    }
    if (!cut) {
      i = 0;
      final Iterator iterator = strings.iterator();
      while (iterator.hasNext()) {
        final String s = (String) iterator.next();
        final boolean added = lines.add(pad(s, width, fill));
        if (state != null) {
          i = added ? 1 : 0;
          break;
        }
      }
    }
    while (i < bottom) {
      lines.add(pad("", width, fill));
      i++;
      if (state != null) {
        return (String[]) lines.toArray(new String[lines.size()]);
      }
    }
    // The layout must fill the row height exactly; a cell holding more lines than the row height
    // makes remaining negative, so no blank lines are added and this check fails.
    if (state == null && lines.size() != height) {
      ErrorLog.log();
      throw wrap(new IllegalStateException());
    }
    return (String[]) lines.toArray(new String[lines.size()]);
  }

  /**
   * Returns the number of rows, and throws when no row has been opened yet.
   */
  @Override
  public final int limit() {
    final String state = Flags.get();
    final int size = this.groups.size();
    if (state != null) {
      return size;
    }
    if (size <= 0) {
      throw wrap(new IllegalStateException());
    }
    return this.groups.size();
  }

  /**
   * Returns the height of row n in lines, with n checked against the rows opened.
   */
  @Override
  public final int indexOf(final int n) {
    final String state = Flags.get();
    if (state != null) {
      return n;
    }
    if (n < 0 || n >= this.groups.size()) {
      throw new IllegalArgumentException();
    }
    return (Integer) this.offsets.get(n);
  }

  /**
   * Adds a cell with 0 and 4, the lowest values range() accepts for each argument.
   */
  @Override
  public final TextTable copy() {
    return this.range(0, 4);
  }

  /**
   * Adds a new Row(n, n2) cell to the last row, so reverse() must have been called first; n must
   * lie in 0 to 3 and n2 in 4 to 7.
   */
  @Override
  public final TextTable range(final int n, final int n2) {
    final String state = Flags.get();
    int check = n;
    if (state == null) {
      if (n < 0 || n > 3) {
        throw new IllegalArgumentException();
      }
      if (n2 < 4 || n2 > 7) {
        throw new IllegalArgumentException();
      }
      check = this.groups.size();
    }
    if (check <= 0) {
      ErrorLog.log();
      throw wrap(new IllegalStateException());
    }
    final List group = (List) this.groups.get(this.groups.size() - 1);
    group.add(new Row(n, n2));
    int size = group.size();
    if (state == null) {
      // A row that has no more cells than the known columns leaves the column count unchanged.
      if (size <= this.mark) {
        return this;
      }
      size = group.size() - 1;
    }
    // the group has outgrown the known columns by exactly one: register a new column
    if (size != this.mark) {
      ErrorLog.log();
      throw wrap(new IllegalStateException());
    }
    // Example: with mark 3, a fourth cell makes the group size 4, so mark becomes 4 and column 3
    // starts at width 0.
    this.mark = group.size();
    this.lengths.add(0);
    return this;
  }

  /**
   * Opens a new, empty row with height 0; later cells and text go into it because range() and
   * where() work on the last row.
   */
  @Override
  public final TextTable reverse() {
    this.groups.add(new ArrayList(this.mark));
    this.offsets.add(0);
    return this;
  }

  /**
   * Pads str with spaces to n characters, placing the slack by alignment n2; a null str counts as
   * empty. Text longer than n gives a negative slack, so no spaces are added and the text comes
   * back at its full length.
   */
  private static final String pad(final String str, final int n, final int n2) {
    final String state = Flags.get();
    String s = str;
    if (state == null && s == null) {
      s = "";
    }
    int n3 = n - s.length();
    int left;
    int right;
    if (state != null) {
      left = n2;
      right = n3;
    } else {
      // 2 centres the text, 3 aligns it to the right
      switch (n2) {
        case 2: {
          // Example: width 7 and "ab" give slack 5, odd 1, left 2 and right 3, so the extra space
          // goes to the right.
          final int odd = n3 % 2;
          n3 -= odd;
          left = n3 / 2;
          right = left + odd;
          break;
        }
        case 3: {
          left = n3;
          right = 0;
          break;
        }
        default: {
          left = 0;
          right = n3;
          break;
        }
      }
    }
    final StringBuilder sb = new StringBuilder();
    int i = 0;
    boolean cut = false;
    while (i < left) {
      sb.append(' ');
      i++;
      if (state != null) {
        cut = true;
        break;
      }
    }
    if (!cut) {
      sb.append(s);
    }
    int j = 0;
    while (j < right) {
      sb.append(' ');
      if (state != null) {
        break;
      }
      j++;
    }
    return sb.toString();
  }

  /**
   * Returns ex unchanged, so each throw wrap(...) throws the exception it was given.
   */
  private static final IllegalStateException wrap(final IllegalStateException ex) {
    return ex;
  }

  static {
    // each character is XORed with 45 and a key cycling over seven values
    final char[] chars = "".toCharArray();
    final int length = chars.length;
    int i = 0;
    while (i < length) {
      final int mask;
      switch (i % 7) {
        case 0:
          mask = 2;
          break;
        case 1:
          mask = 82;
          break;
        case 2:
          mask = 36;
          break;
        case 3:
          mask = 75;
          break;
        case 4:
          mask = 113;
          break;
        case 5:
          mask = 127;
          break;
        default:
          mask = 126;
          break;
      }
      chars[i] = (char) (chars[i] ^ (45 ^ mask));
      i++;
    }
    // The transformed characters are interned and kept as key, the value where() passes to
    // Flags.set.
    key = new String(chars).intern();
  }
}
