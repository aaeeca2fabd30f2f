package welsara;

abstract class LiteralSubcoder {

    protected final transient short[] table;
    protected final transient LiteralCoder owner;
    protected static transient String unusedText;

    static {
        unusedText = "51499";
    }

    LiteralSubcoder(LiteralCoder owner) {
        this.owner = owner;
        // 768 entries: 0x100 for the plain tree plus two 0x100 halves used after a match.
        table = new short[768];
    }

    final void clearTable() {
        RangeCoder.fillDefault(this.table);
    }

}
