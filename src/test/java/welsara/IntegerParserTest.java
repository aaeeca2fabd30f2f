package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class IntegerParserTest {
    @Test
    void parsesSignedDecimalsUpToTheIntRange() {
        assertEquals(123, IntegerParser.parseDecimal("123"));
        assertEquals(5, IntegerParser.parseDecimal("+5"));
        assertEquals(-7, IntegerParser.parseDecimal("-007"));
        assertEquals(Integer.MAX_VALUE, IntegerParser.parseDecimal("2147483647"));
        // 2147483648 alone is out of range (below), but with a minus sign it is Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, IntegerParser.parseDecimal("-2147483648"));
    }

    @Test
    void givesNullForTextThatIsNoInt() {
        // Neither a lone sign nor a leading space is accepted.
        for (String text : new String[]{"", "-", "+", "1x", " 1", "1.5", "2147483648", "-2147483649"}) {
            assertNull(IntegerParser.parseDecimal(text), text);
        }
    }

    @Test
    void honoursTheRadix() {
        assertEquals(255, IntegerParser.parseRadix("ff", 16));
        assertEquals(-5, IntegerParser.parseRadix("-101", 2));
        assertNull(IntegerParser.parseRadix("2", 2));
        // A radix above 36 throws instead of giving null, unlike an invalid digit.
        assertThrows(IllegalArgumentException.class, () -> IntegerParser.parseRadix("1", 37));
    }
}
