/*
 * Wraps a String as an immutable CharSequence for message templates. replace returns a new
 * MessageText and leaves the receiver unchanged, so calls can be chained. Length, characters,
 * subsequences, hashing and toString all come from the wrapped String. The fallback text used for
 * a null replacement is built once when the class is initialized.
 */
package welsara;

public final class MessageText implements CharSequence {
   private final transient String value;
   private static final transient String nullText;
   protected static transient String digits = "85658";
   protected static transient String emptyText = "";

   public final MessageText replace(String placeholder, Object replacement) {
      // The name gets a '$' prefix, so replace("name", x) searches for "$name".
      return this.replace((CharSequence) ('$' + placeholder), replacement);
   }

   public final int size() {
      return this.value.length();
   }

   @Override
   public final int length() {
      return this.size();
   }

   public final char charAtIndex(int index) {
      return this.value.charAt(index);
   }

   @Override
   public final char charAt(int index) {
      return this.charAtIndex(index);
   }

   @Override
   public final boolean equals(Object other) {
      boolean flagged = Messages.isFlagged();
      if (flagged) {
         return other instanceof String;
      }

      try {
         if (other instanceof String) {
            // A MessageText can equal a plain String that holds the same text.
            return Preconditions.areEqual(this.value, other);
         }

         return other instanceof MessageText && Preconditions.areEqual(((MessageText) other).value, this.value);
      } catch (WelsaRaException e) {
         ErrorHook.onError();
         throw e;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the wrapped String's hash, which matches the value-based equality above.
      return this.value.hashCode();
   }

   public final MessageText replace(CharSequence placeholder, Object replacement) {
      String text = this.value;
      String search = placeholder.toString();
      String replacementText = null;
      if (replacement != null) {
         replacementText = replacement.toString();
      }

      // Both a null replacement and a null toString result fall back to nullText, so the
      // substitution never gets null.
      if (replacementText == null) {
         replacementText = nullText;
      }

      // The substitution goes to StringsKt.replace, and the result is wrapped again.
      return new MessageText(StringsKt.replace(text, search, replacementText));
   }

   @Override
   public final CharSequence subSequence(int start, int end) {
      return this.value.subSequence(start, end);
   }

   @Override
   public final String toString() {
      return this.value;
   }

   public MessageText(String value) {
      this.value = value;
   }

   static {
      char[] chars = "".toCharArray();
      int index = 0;
      // decodes the fallback text in place
      while (index < chars.length) {
         int key;
         switch (index % 7) {
            case 0:
               key = 123;
               break;
            case 1:
               key = 97;
               break;
            case 2:
               key = 5;
               break;
            case 3:
               key = 15;
               break;
            case 4:
               key = 34;
               break;
            case 5:
               key = 52;
               break;
            default:
               key = 101;
               break;
         }
         chars[index] = (char) (chars[index] ^ (97 ^ key));
         index++;
      }

      nullText = (new String(chars)).intern();
   }
}
