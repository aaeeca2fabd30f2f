package welsara;

import java.io.InputStream;

interface StreamDecoder extends Checkable {

    int getStreamKind();

    InputStream filter(InputStream in);

    static boolean initialize() {
        Object unused = null;
        return true;
    }

    static boolean initialized = initialize();
}
