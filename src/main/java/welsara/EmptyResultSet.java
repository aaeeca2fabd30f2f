package welsara;

import org.h2.tools.SimpleResultSet;

/**
 * A result set with no rows.
 */
public final class EmptyResultSet extends SimpleResultSet {
}
