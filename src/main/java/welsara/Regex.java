package welsara;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
   private final transient Pattern pattern;
   private static final transient String indexPrefix;
   protected static final transient UtilityHolder companion;

   public final boolean matches(CharSequence input) {
      return this.pattern.matcher(input).matches();
   }

   public final String replace(CharSequence input, String replacement) {
      return this.pattern.matcher(input).replaceAll(replacement);
   }

   public final List split(CharSequence input, int limit) {
      boolean flag = StringsKt.isFlagUnset();
      int valid = limit;
      if (!flag) {
         valid = limit >= 0 ? 1 : 0;
      }

      if (valid == 0) {
         throw new IllegalArgumentException(indexPrefix + limit + '.');
      }

      Matcher matcher = this.pattern.matcher(input);
      int found = matcher.find() ? 1 : 0;
      if (flag || found != 0) {
         if (!flag) {
            found = limit;
         }

         if (found != 1) {
            int capacity = limit > 0 ? RangesKt.coerceAtMost(limit, 10) : 10;
            ArrayList result = new ArrayList(capacity);
            int startIndex = 0;
            int counter = limit - 1;

            while (true) {
               result.add(input.subSequence(startIndex, matcher.start()).toString());
               startIndex = matcher.end();
               List current = null;
               boolean searchNext;
               if (counter >= 0) {
                  current = result;
                  searchNext = false;
               } else {
                  searchNext = true;
               }

               while (true) {
                  // reaching the limit takes the rest of the input as the last piece
                  boolean atLimit = false;
                  int next;
                  if (searchNext) {
                     next = matcher.find() ? 1 : 0;
                  } else {
                     next = current.size();
                     if (!flag) {
                        if (next != counter) {
                           searchNext = true;
                           continue;
                        }

                        atLimit = true;
                     }
                  }

                  if (!atLimit && next != 0) {
                     break;
                  }

                  result.add(input.subSequence(startIndex, input.length()).toString());
                  current = result;
                  if (!flag) {
                     return current;
                  }

                  searchNext = false;
               }
            }
         }
      }

      return CollectionsKt.singletonOf(input.toString());
   }

   @Override
   public final String toString() {
      return this.pattern.toString();
   }

   public final Pattern getPattern() {
      return this.pattern;
   }

   private final Object writeReplace() {
      String pattern = this.pattern.pattern();
      return new SerializedRegex(pattern, this.pattern.flags());
   }

   @Internal
   public Regex(Pattern nativePattern) {
      this.pattern = nativePattern;
   }

   public Regex(String pattern) {
      this(Pattern.compile(pattern));
   }

   static {
      // XOR-decodes the message prefix character by character
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      boolean decodeNext = length == 1;
      while (true) {
         if (decodeNext) {
            int key;
            switch (index % 7) {
               case 0:
                  key = 24;
                  break;
               case 1:
                  key = 48;
                  break;
               case 2:
                  key = 4;
                  break;
               case 3:
                  key = 37;
                  break;
               case 4:
                  key = 113;
                  break;
               case 5:
                  key = 109;
                  break;
               default:
                  key = 66;
            }

            chars[index] = (char)(chars[index] ^ (75 ^ key));
            index++;
            decodeNext = false;
            continue;
         }

         if (length <= index) {
            break;
         }

         decodeNext = true;
      }
      indexPrefix = new String(chars).intern();
      companion = new UtilityHolder(null);
   }
}
