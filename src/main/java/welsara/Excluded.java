package welsara;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A class the ClassScanner never builds.
 */
@Retention(RetentionPolicy.RUNTIME)
@interface Excluded {
}
