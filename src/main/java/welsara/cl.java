package welsara;

final class cl extends AbstractCommand implements ObjectTransformer {
   protected final transient String firstArg;
   protected final transient String secondArg;
   protected final transient String thirdArg;

   @Override
   public final Object apply(Object context) {
      this.applyTo((CommandContext) context);
      return Unit.INSTANCE;
   }

   public final void applyTo(CommandContext context) {
      context.update(this.firstArg, this.secondArg, this.thirdArg);
   }

   cl(String firstArg, String secondArg, String thirdArg) {
      super(1);
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }
}
