package welsara;

import java.io.FilenameFilter;

/**
 * The file filters: the jars of a library folder.
 */
final class FileFilters {
    /**
     * The suffix match is case-sensitive, so a name ending in .JAR is skipped.
     */
    static final FilenameFilter LIBRARY_FILTER = (folder, name) -> name.endsWith(".jar");

    private FileFilters() {
    }
}
