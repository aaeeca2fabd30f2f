package welsara;

import java.util.HashMap;
import java.util.UUID;

final class cE extends AbstractCommand implements ObjectTransformer {
   protected final transient HashMap entries;
   protected final transient ExecutionState state;
   protected final transient Database database;
   protected final transient UUID uuid;

   cE(ExecutionState state, UUID uuid, Database database, HashMap entries) {
      super(1);
      this.state = state;
      this.uuid = uuid;
      this.database = database;
      this.entries = entries;
   }

   @Override
   public final Object apply(Object value) {
      loadSession((CommandContext) value);
      return Closer.INSTANCE;
   }

   public final void loadSession(CommandContext context) {
      Marker2[] flags = ArrayRegistryFactory.getProviders();
      state.value = CommandContext.findActive(context, uuid.toString(), null, ListKind.MUTE, database.getSettings(), false, 16, null);

      clear: {
         store: {
            match: {
               PunishmentRecord key;
               try {
                  if (flags != null) {
                     break match;
                  }

                  key = (PunishmentRecord) state.value;
                  if (key == null) {
                     break match;
                  }
               } catch (TypeMismatchException e) {
                  ErrorReporter.report();
                  throw passThrough(e);
               }

               try {
                  if (key.matches(uuid.toString(), null, context.getSenderName())) {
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

         PunishmentRecord key;
         try {
            key = (PunishmentRecord) state.value;
            if (key == null) {
               Preconditions.throwNpe();
            }
         } catch (TypeMismatchException e) {
            ErrorReporter.report();
            throw passThrough(e);
         }

         try {
            entries.put(uuid, key);
            if (flags == null) {
               return;
            }
         } catch (TypeMismatchException e) {
            ErrorReporter.report();
            throw passThrough(e);
         }
      }

      try {
         state.value = (PunishmentRecord) null;
      } catch (TypeMismatchException e) {
         ErrorReporter.report();
         throw passThrough(e);
      }
   }

   private static final TypeMismatchException passThrough(TypeMismatchException e) {
      return e;
   }
}
