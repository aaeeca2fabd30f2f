package welsara;

public class ValueException extends RuntimeException {
   private final transient Object value;
   private static transient BaseCommand[] registry;
   protected static transient String form = "92666";

   public final Object getValue() {
      return this.value;
   }

   public ValueException(Object value) {
      super(String.valueOf(value));
      this.value = value;
   }

   public static final void setRegistry(BaseCommand... registry) {
      ValueException.registry = registry;
   }

   public static final BaseCommand[] getRegistry() {
      return registry;
   }

   static {
      if (getRegistry() == null) {
         setRegistry(new BaseCommand[3]);
      }
   }
}
