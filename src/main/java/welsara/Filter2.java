package welsara;

import org.tukaani.xz.simple.SimpleFilter;

/**
 * A branch filter of the XZ decoder: the XZ library's SimpleFilter.
 */
interface Filter2 extends SimpleFilter {
}
