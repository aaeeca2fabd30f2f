package welsara;

final class TemplateRenderer extends AbstractCommand implements ObjectTransformer {
   protected static transient String tag = "";
   protected final transient CharSequence input;

   @Override
   public final Object apply(final Object object) {
      return this.format((Template)object);
   }

   public final String format(final Template template) {
      return FlagHolder.render(this.input, template);
   }

   TemplateRenderer(final CharSequence input) {
      super(1);
      this.input = input;
   }

   static {
      while (TemplateRenderer.class.getName().charAt(5) != 'a') {
      }

      while (TemplateRenderer.class.getName().charAt(7) != 's' && (TemplateRenderer.class.getModifiers() & 8) != 0
         && (TemplateRenderer.class.getModifiers() & 1) == 0) {
      }
   }
}
