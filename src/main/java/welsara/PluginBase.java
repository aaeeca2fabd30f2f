/*
 * Base for components bound to an owning Context: subclasses implement initialize, while onReset
 * does nothing and isReady reports true. The shared static names array starts with five slots and
 * is replaced by a one-slot array whenever a constructor finds getAllLoaded returning null.
 */
package welsara;

@ScannedType
abstract class PluginBase {
   protected transient Context owner;
   private static transient String[] names;
   protected static transient String tag = "34366";
   protected static transient String tag0 = "114973";

   static {
      if (getNames() == null) {
         setNames(new String[5]);
      }
   }

   public PluginBase(Context owner) {
      int[] loaded = ClassLoadHelper.getAllLoaded();
      this.owner = owner;
      if (loaded == null) {
         setNames(new String[1]);
      }
   }

   public void onReset() {
   }

   public boolean isReady() {
      return true;
   }

   public abstract void initialize();

   public static final void setNames(String... val) {
      names = val;
   }

   public static final String[] getNames() {
      return names;
   }
}
