package welsara;

final class RangeSubstring extends Lambda implements ObjectTransformer {
   protected static transient String tag = "";
   protected final transient CharSequence input;

   @Override
   public final Object apply(final Object object) {
      return this.substring((IntPair)object);
   }

   public final String substring(final IntPair range) {
      return StringUtils.substring(this.input, range);
   }

   RangeSubstring(final CharSequence input) {
      super(1);
      this.input = input;
   }
}
