package welsara;

final class RawCoder {
   private static final transient String checkPattern;
   protected static transient String emptyText = "";
   protected static transient String extraText = "";

   static final void validate(FilterCoder... checks) throws CipherException {
      String marker = CipherException.marker();
      int index = 0;
      int state;

      while (true) {
         if (index < checks.length - 1) {
            boolean valid;
            try {
               valid = checks[index].isValid();
            } catch (RuntimeException e) {
               ErrorHook.onError();
               ErrorHook.onError();
               throw e;
            }

            if (marker != null) {
               state = valid ? 1 : 0;
               break;
            }

            // every check but the last has to be valid
            if (!valid) {
               ErrorHook.onError();
               throw new CipherException(checkPattern);
            }

            index++;
            continue;
         }

         state = checks[checks.length - 1].isReady() ? 1 : 0;
         break;
      }

      if (marker == null) {
         // the last check has to be ready
         if (state == 0) {
            ErrorHook.onError();
            throw new CipherException(checkPattern);
         }

         index = 0;
         state = 0;
      }

      int count = index;
      int current = state;
      int result;

      while (true) {
         if (current < checks.length) {
            boolean active;
            try {
               active = checks[current].isActive();
            } catch (RuntimeException e) {
               ErrorHook.onError();
               throw e;
            }

            if (marker != null) {
               result = active ? 1 : 0;
               break;
            }

            if (active) {
               count++;
            }

            current++;
            continue;
         }

         result = count;
         break;
      }

      // no more than three checks may be active
      if (result > 3) {
         ErrorHook.onError();
         throw new CipherException(checkPattern);
      }
   }

   static {
      char[] chars = "".toCharArray();
      int index = 0;
      // decodes the message in place
      while (index < chars.length) {
         int key;
         switch (index % 7) {
            case 0:
               key = 108;
               break;
            case 1:
               key = 45;
               break;
            case 2:
               key = 75;
               break;
            case 3:
               key = 65;
               break;
            case 4:
               key = 31;
               break;
            case 5:
               key = 40;
               break;
            default:
               key = 61;
               break;
         }
         chars[index] = (char) (chars[index] ^ (124 ^ key));
         index++;
      }

      checkPattern = (new String(chars)).intern();
   }
}
