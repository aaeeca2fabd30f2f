package welsara;

final class RangeSubstring extends Lambda implements ObjectTransformer {
   protected static transient String tag = "";
   protected final transient CharSequence input;

   @Override
   public final Object apply(final Object object) {
      // Any argument that is not an IntRange fails here with ClassCastException.
      return this.substring((IntRange)object);
   }

   public final String substring(final IntRange range) {
      return StringsKt.substring(this.input, range);
   }

   RangeSubstring(final CharSequence input) {
      super(1);
      this.input = input;
   }
}
