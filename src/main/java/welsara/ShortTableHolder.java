package welsara;

abstract class ShortTableHolder {

    protected final transient short[] table;
    protected final transient BitFieldHelper owner;
    protected static transient String unusedText;

    static {
        unusedText = "51499";
    }

    ShortTableHolder(BitFieldHelper owner) {
        this.owner = owner;
        table = new short[768];
    }

    final void clearTable() {
        ShortArrays.fillDefault(this.table);
    }

}
