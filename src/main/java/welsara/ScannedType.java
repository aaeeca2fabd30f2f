package welsara;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the types whose concrete subclasses the ClassScanner builds.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@interface ScannedType {
}
