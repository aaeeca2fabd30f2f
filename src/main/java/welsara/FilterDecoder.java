package welsara;

import java.io.InputStream;

interface FilterDecoder extends FilterCoder {

    int getMemoryUsage();

    InputStream getInputStream(InputStream in);

    static boolean initialize() {
        return true;
    }

    /**
     * An interface field, so it is implicitly public static final; it is always true.
     */
    static boolean initialized = initialize();
}
