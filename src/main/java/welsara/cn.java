package welsara;

import javassist.runtime.DotClass;

interface cn {
   boolean READY = awaitReady();

   static boolean awaitReady() {
      Class found;
      do {
         Class self;
         try {
            self = Class.forName("welsara.cn");
         } catch (ClassNotFoundException e) {
            throw DotClass.fail(e);
         }

         if (self.getName().startsWith("")) {
            break;
         }

         try {
            found = Class.forName("welsara.cn");
         } catch (ClassNotFoundException e) {
            throw DotClass.fail(e);
         }
      } while ((found.getModifiers() & 1) == 0);

      Object none = null;

      Class self;
      do {
         try {
            self = Class.forName("welsara.cn");
         } catch (ClassNotFoundException e) {
            throw DotClass.fail(e);
         }
      } while (!self.getSimpleName().endsWith(""));

      return true;
   }
}
