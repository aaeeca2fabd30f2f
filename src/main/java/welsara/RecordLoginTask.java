package welsara;

final class RecordLoginTask extends Lambda implements ObjectTransformer {
   protected final transient String name;
   protected final transient String ip;
   protected final transient String uuid;

   @Override
   public final Object apply(Object context) {
      // A context that is not a CommandContext fails here with ClassCastException.
      this.record((CommandContext) context);
      return Unit.INSTANCE;
   }

   public final void record(CommandContext context) {
      context.recordLogin(this.name, this.ip, this.uuid);
   }

   RecordLoginTask(String name, String ip, String uuid) {
      super(1);
      this.name = name;
      this.ip = ip;
      this.uuid = uuid;
   }
}
