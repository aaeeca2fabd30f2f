package welsara;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The host a component belongs to, compared with Context.getHostId(): 0 Bukkit, 1 BungeeCord.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@interface RunsOn {
    /**
     * Read at run time and inherited by subclasses of an annotated class.
     */
    int host();
}
