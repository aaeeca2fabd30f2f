/*
 * Declares two static string fields on top of TableBase and nothing else.
 */
package welsara;

class PlainStatementBase extends TableBase {
   protected static transient String tokenA = "85651";
   protected static transient String tokenB = "2569325453921858413";
}
