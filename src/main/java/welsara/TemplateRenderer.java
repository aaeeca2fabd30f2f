package welsara;

final class TemplateRenderer extends AbstractCommand implements ObjectTransformer {
   protected static transient String tag = "";
   protected final transient CharSequence input;

   @Override
   public final Object apply(final Object object) {
      return this.format((IntRange)object);
   }

   public final String format(final IntRange template) {
      return StringsKt.substring(this.input, template);
   }

   TemplateRenderer(final CharSequence input) {
      super(1);
      this.input = input;
   }
}
