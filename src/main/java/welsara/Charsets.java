package welsara;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character set of the web answers.
 */
final class Charsets {
    /**
     * UTF-8 is used to decode every web answer.
     */
    static final Charset DEFAULT = StandardCharsets.UTF_8;

    /**
     * Private, so no instances are made.
     */
    private Charsets() {
    }
}
