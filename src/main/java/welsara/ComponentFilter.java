/*
 * Filters the components built by the context's class scanner down to those the context accepts,
 * and returns them as a PluginBase array. A static lookup array, given two slots at class load
 * when unset, is read once per call and decides whether the loop goes on to check every component.
 */
package welsara;

import java.util.Iterator;
import java.util.List;

abstract class ComponentFilter implements Context {
   static {
      // lookupStrings has no initializer, so the array installed here survives the field
      // initializers that run after this block.
      if(getLookupStrings() == null) {
         setLookupStrings(new String[2]);
      }

   }

   protected static transient String tokenA = "41079";
   protected static transient String tokenB = "81253";
   protected static transient String tokenC = "135399";
   private static transient String[] lookupStrings;

   /**
    * Keeps only the class scanner's components that the context accepts, in list order. Removal
    * uses iterator.remove, so the returned list must support it.
    */
   public static final PluginBase[] collectAccessible(Context context) {
      String[] lookup = getLookupStrings();
      // Each component is constructed with the context as its single Context argument.
      List components = context.getClassScanner().instantiateAll(PluginBase.class, new Class[]{Context.class}, context);
      Iterator iterator = components.iterator();

      while(iterator.hasNext()) {
         PluginBase component = (PluginBase)iterator.next();

         try {
            if(!context.acceptComponent(component)) {
               iterator.remove();
            }
         } catch (RuntimeException e) {
            throw e;
         }

         // A lookup array cleared with setLookupStrings(null) ends the loop after the first
         // component, so the remaining ones are returned without an acceptance check.
         if(lookup == null) {
            PluginBase.setNames(new String[1]);
            break;
         }
      }

      // Sizing the array to the list gives an exactly filled result, and an empty list gives a
      // zero-length array.
      return (PluginBase[])components.toArray(new PluginBase[components.size()]);
   }

   public static final void setLookupStrings(String... strings) {
      lookupStrings = strings;
   }

   public static final String[] getLookupStrings() {
      return lookupStrings;
   }
}
