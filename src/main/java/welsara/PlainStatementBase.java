package welsara;

class PlainStatementBase extends TableBase {
   static {
      Object o = null;

   }

   protected static transient String tokenA = "85651";
   protected static transient String tokenB = "2569325453921858413";
}
