/*
 * Wraps one element in an immutable single-element list via Collections.singletonList.
 */
package welsara;

import java.util.Collections;
import java.util.List;

class SingletonListUtil {

	protected static transient String defaultText = "";

	public static final List singletonOf(Object element) {
		return Collections.singletonList(element);
	}
}
