/*
 * A one-argument function that, given a CommandContext, looks up the active MUTE record for one
 * UUID and writes it into the shared ObjectRef, so the caller can read it after apply returns.
 * When PlatformCompanion.getProviders() returns null, a found record that matches the context's
 * server name is put into the mutes map under the UUID and left in state. A missing or
 * non-matching record leaves state null.
 */
package welsara;

import java.util.HashMap;
import java.util.UUID;

final class MuteLoadTask extends Lambda implements ObjectTransformer {
   protected final transient HashMap mutes;
   protected final transient ObjectRef state;
   protected final transient Database database;
   protected final transient UUID uuid;

   MuteLoadTask(ObjectRef state, UUID uuid, Database database, HashMap mutes) {
      super(1);
      this.state = state;
      this.uuid = uuid;
      this.database = database;
      this.mutes = mutes;
   }

   @Override
   public final Object apply(Object value) {
      // The cast means any argument other than a CommandContext raises ClassCastException. The
      // Unit.INSTANCE return carries no data.
      load((CommandContext) value);
      return Unit.INSTANCE;
   }

   public final void load(CommandContext context) {
      MessagePlaceholders[] flags = PlatformCompanion.getProviders();
      state.value = CommandContext.findActive(context, uuid.toString(), null, ListKind.MUTE, database.getScope(), false, 16, null);

      clear: {
         store: {
            match: {
               PunishmentRecord mute;
               try {
                  if (flags != null) {
                     break match;
                  }

                  mute = (PunishmentRecord) state.value;
                  if (mute == null) {
                     break match;
                  }
               } catch (TypeMismatchException e) {
                  ErrorReporter.report();
                  throw passThrough(e);
               }

               try {
                  // A record for a different server is not cached; control breaks to the final
                  // block, which clears state.
                  if (mute.matches(uuid.toString(), null, context.getServerName())) {
                     break store;
                  }
               } catch (TypeMismatchException e) {
                  ErrorReporter.report();
                  throw passThrough(e);
               }

               break clear;
            }

            if (flags == null) {
               break clear;
            }
         }

         PunishmentRecord mute;
         try {
            mute = (PunishmentRecord) state.value;
            if (mute == null) {
               Preconditions.throwNpe();
            }
         } catch (TypeMismatchException e) {
            ErrorReporter.report();
            throw passThrough(e);
         }

         try {
            // HashMap.put replaces any mute already stored for this UUID.
            mutes.put(uuid, mute);
            if (flags == null) {
               return;
            }
         } catch (TypeMismatchException e) {
            ErrorReporter.report();
            throw passThrough(e);
         }
      }

      try {
         state.value = null;
      } catch (TypeMismatchException e) {
         ErrorReporter.report();
         throw passThrough(e);
      }
   }

   /**
    * Returns its argument so that catch blocks can write throw passThrough(e) after reporting.
    */
   private static final TypeMismatchException passThrough(TypeMismatchException e) {
      return e;
   }
}
