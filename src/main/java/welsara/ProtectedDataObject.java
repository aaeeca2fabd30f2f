package welsara;

class ProtectedDataObject extends DataObject {
   static {
      // Spins forever unless the class name has the expected shape.
      while(ProtectedDataObject.class.getSimpleName().length() + 644 != 646) {
      }

      Object o = null;

      // 4096 is the synthetic modifier bit, so a non-synthetic class never enters this loop.
      while(!ProtectedDataObject.class.getName().endsWith("aX") && (ProtectedDataObject.class.getModifiers() & 4096) != 0) {
      }

   }

   protected static transient String tokenA = "52408";
   protected static transient String tokenB = "180977";
}
