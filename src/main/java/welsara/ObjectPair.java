/*
 * Holds two values that never change after construction. Its text form, hash and equality depend
 * on the shared Settings flags. toString, hashCode and equals each read Settings.getFlags() once
 * on entry and branch on whether it is null. toString and hashCode also read or change Lambda and
 * Settings state. The separator that toString uses is decoded once in the static block.
 */
package welsara;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
   protected static transient String tag = "73185";
   private final transient Object first;
   private final transient Object second;
   private static final transient String separator;
   protected static transient String altTag = "";

   @Override
   public final String toString() {
      String[] flags = Settings.getFlags();

      String ret;
      boolean disabled;
      try {
         // Produces "(first<separator>second)". StringBuilder appends a null item as "null".
         ret = new StringBuilder().append('(').append(this.first).append(separator).append(this.second).append(')').toString();
         if (flags != null) {
            return ret;
         }

         disabled = Lambda.isDisabled();
      } catch (TypeMismatchException e) {
         throw passThrough(e);
      }

      // When no flags are set, the Lambda enabled state is replaced by its negation before the
      // text is returned, so each such call flips it.
      Lambda.setEnabled(disabled);
      return ret;
   }

   public final Object getFirst() {
      return this.first;
   }

   public final Object getSecondItem() {
      return this.second;
   }

   public ObjectPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Returns the same value as getFirst. getSecondItem likewise returns the same value as
    * getSecond.
    */
   public final Object getFirstItem() {
      return this.first;
   }

   public final Object getSecond() {
      return this.second;
   }

   @Override
   public final int hashCode() {
      String[] flags = Settings.getFlags();

      int firstHash;
      try {
         Object first = this.first;
         firstHash = first != null ? first.hashCode() : 0;
      } catch (TypeMismatchException e) {
         // CatchHook.onCatch runs before each rethrow in hashCode and equals. toString rethrows
         // without calling it.
         CatchHook.onCatch();
         throw passThrough(e);
      }

      // Example with flags set: a first hash of 2 and a second hash of 5 give 2 * 31 + 5 = 67. A
      // null item counts as 0.
      int result = firstHash * 31;
      int secondHash = 0;
      // the second item only counts while the flags are set
      if (flags != null) {
         Object second = this.second;
         if (second != null) {
            try {
               secondHash = second.hashCode();
            } catch (TypeMismatchException e) {
               CatchHook.onCatch();
               throw passThrough(e);
            }
         }
      }

      try {
         int ret = result + secondHash;
         // The flags are replaced only after ret is computed, so the change affects later calls
         // that read Settings.getFlags(), not this one.
         if (!Lambda.isEnabled()) {
            Settings.setFlags(new String[4]);
         }

         return ret;
      } catch (TypeMismatchException e) {
         CatchHook.onCatch();
         throw passThrough(e);
      }
   }

   @Override
   public final boolean equals(Object other) {
      String[] flags = Settings.getFlags();

      Object candidate = this;
      // The identity check runs only when flags exist. candidate then becomes other, so the type
      // test checks the argument.
      if (flags != null) {
         if (candidate == other) {
            return true;
         }

         candidate = other;
      }

      boolean result = candidate instanceof ObjectPair;
      if (flags == null) {
         return result;
      }

      if (!result) {
         return false;
      }

      ObjectPair pair = (ObjectPair) other;
      try {
         // Preconditions.areEqual compares the first items, then the second items. The pairs are
         // equal only when both comparisons match.
         result = Preconditions.areEqual(this.first, pair.first);
         if (flags == null) {
            return result;
         }

         if (!result) {
            return false;
         }

         result = Preconditions.areEqual(this.second, pair.second);
         if (flags == null) {
            return result;
         }
      } catch (TypeMismatchException e) {
         CatchHook.onCatch();
         throw passThrough(e);
      }

      if (result) {
         return true;
      }

      return false;
   }

   /**
    * Returns its argument so that callers can write throw passThrough(e) and the compiler sees
    * that the branch ends.
    */
   private static final TypeMismatchException passThrough(TypeMismatchException e) {
      return e;
   }

   static {
      // XOR-decodes the string in place
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int key = 36;
      // The same in-place decode as the template loop, with a different key and a different
      // seven-value mask cycle.
      boolean check = length != 1;

      while (true) {
         if (!check) {
            int mask;
            switch (index % 7) {
            case 0:
               mask = 78;
               break;
            case 1:
               mask = 76;
               break;
            case 2:
               mask = 65;
               break;
            case 3:
               mask = 60;
               break;
            case 4:
               mask = 53;
               break;
            case 5:
               mask = 90;
               break;
            default:
               mask = 109;
               break;
            }

            // XORs the character at index with key combined with the mask for index % 7.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
            check = true;
            continue;
         }

         if (length <= index) {
            separator = new String(chars).intern();
            break;
         }

         check = false;
      }
   }
}
