package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class RegexTest {
    @Test
    void matchesTheWholeInputAndReplacesEveryMatch() {
        Regex digits = new Regex("[0-9]+");
        assertTrue(digits.matches("123"));
        assertFalse(digits.matches("12a"));
        // "22" is one match, so it gives a single #.
        assertEquals("a#b#", digits.replace("a1b22", "#"));
    }

    @Test
    void splitsKeepingEmptyPartsAndStoppingAtTheLimit() {
        Regex comma = new Regex(",");
        // Limit 0 keeps trailing empty parts, unlike String.split, which drops them.
        assertEquals(List.of("a", "b", "", "c", ""), comma.split("a,b,,c,", 0));
        // With limit 2, the rest of the input stays whole in the last part.
        assertEquals(List.of("a", "b,c"), comma.split("a,b,c", 2));
        assertEquals(List.of("a,b"), comma.split("a,b", 1));
        assertEquals(List.of("abc"), comma.split("abc", 0));
        // A negative limit throws, where String.split would accept it.
        assertThrows(IllegalArgumentException.class, () -> comma.split("a", -1));
    }

    @Test
    void comesBackFromSerializationWithItsPatternAndFlags() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The flag must survive the round trip: "ABb" matches only case-insensitively.
            out.writeObject(new Regex(Pattern.compile("ab+", Pattern.CASE_INSENSITIVE)));
        }
        Regex back = (Regex) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(back.matches("ABb"));
    }
}
