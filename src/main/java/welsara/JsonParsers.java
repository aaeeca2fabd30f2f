package welsara;

import org.json.simple.parser.JSONParser;

/**
 * The outer class of the profile lookups (UuidFetcher is its companion object): the companion, and
 * json-simple's parser for the answers.
 */
final class JsonParsers {
    static final UuidFetcher companion = new UuidFetcher((DefaultConstructorMarker) null);

    /**
     * Builds a new parser on every call; none is cached or shared.
     */
    static final JSONParser parser() {
        return new JSONParser();
    }

    private JsonParsers() {
    }
}
