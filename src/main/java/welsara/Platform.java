package welsara;

final class Platform {
   static {
      // Spins forever unless the class name has the expected shape.
      while(Platform.class.getName().length() != 11) {
      }

      // names has no initializer, so the four-element array set here survives the field
      // declarations that run after this block.
      if(getNames() == null) {
         setNames(new String[4]);
      }

      lock = new ArrayRegistryFactory(null);
      Object o = null;

      // 16 is the final modifier bit. Platform is declared final, so the length test decides: 456
      // + 11 = 467.
      while(Platform.class.getName().length() + 456 != 467 && (Platform.class.getModifiers() & 16) != 0) {
      }

   }

   protected static transient String tokenA = "5304716776358574181";
   protected static final transient ArrayRegistryFactory lock;
   private static transient boolean initialized;
   protected static transient Context instance;
   private static transient String[] names;

   public static final boolean isInitialized() {
      return initialized;
   }

   public static final void setInitialized(boolean value) {
      initialized = value;
   }

   public static final Context getInstance() {
      return instance;
   }

   public static final void setInstance(Context context) {
      instance = context;
   }

   public static final void setNames(String... values) {
      names = values;
   }

   public static final String[] getNames() {
      return names;
   }
}
