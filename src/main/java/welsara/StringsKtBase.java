package welsara;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A link of the string helpers' class chain. The methods taking a mask and a marker are the
 * default-argument forms: a set bit of the mask gives that argument its default (ignoreCase false,
 * limit 0, the missing-delimiter value the text itself).
 */
class StringsKtBase extends IntegerParser {
    public static final Character charAtOrNull(CharSequence text, int index) {
        return index >= 0 && index < text.length() ? Character.valueOf(text.charAt(index)) : null;
    }

    public static final boolean isBlank(CharSequence text) {
        return text.chars().allMatch(c -> Character.isWhitespace(c) || Character.isSpaceChar(c));
    }

    public static final boolean equals(String text, String other, boolean ignoreCase) {
        return text == null ? other == null : ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    public static final boolean equals(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return equals(text, other, ignoreCase && (mask & 2) == 0);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return text.regionMatches(ignoreCase && (mask & 2) == 0, 0, prefix, 0, prefix.length());
    }

    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        String string = text.toString();
        for (int i = 0; i <= string.length() - other.length(); i++) {
            if (string.regionMatches(ignoreCase && (mask & 2) == 0, i, other.toString(), 0, other.length())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean containsChar(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return contains(text, String.valueOf(c), ignoreCase, mask, marker);
    }

    // Splits at each of the delimiters; limit 0 means no limit, and trailing empty parts are kept.
    public static final List split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        StringBuilder pattern = new StringBuilder();
        for (String delimiter : delimiters) {
            pattern.append(pattern.length() > 0 ? "|" : "").append(Pattern.quote(delimiter));
        }
        int flags = ignoreCase && (mask & 2) == 0 ? Pattern.CASE_INSENSITIVE : 0;
        return Arrays.asList(Pattern.compile(pattern.toString(), flags).split(text, (mask & 4) != 0 || limit == 0 ? -1 : limit));
    }

    public static final String stripChars(String text, char[] chars) {
        String stripped = new String(chars);
        int start = 0;
        int end = text.length();
        while (start < end && stripped.indexOf(text.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && stripped.indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(start, end);
    }

    public static final String substringAfter(String text, String delimiter, String missing, int mask, Object marker) {
        int index = text.indexOf(delimiter);
        return index == -1 ? ((mask & 2) != 0 ? text : missing) : text.substring(index + delimiter.length());
    }

    public static final String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static final String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return !ignoreCase || (mask & 4) != 0 ? replace(text, oldValue, newValue)
                : Pattern.compile(oldValue, Pattern.LITERAL | Pattern.CASE_INSENSITIVE).matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }

    public static final String substring(CharSequence text, IntRange range) {
        return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
    }

    public static final boolean isNumeric(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Turns '&' followed by a colour or format code into the section sign the chat uses.
    public static final String translate(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == '&' && "0123456789AaBbCcDdEeFfKkLlMmNnOoRrXx".indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00a7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
