package welsara;

interface TextTable {
    boolean initialized =
    initialize();
    static boolean initialize() {
        return true;
    }
    TextTable where(String text);

    int count();

    int offset(int index);

    String[] rows(int from, int to);

    String[] row(int from);

    String[] columns();

    int limit();

    int indexOf(int index);

    TextTable copy();

    TextTable range(int from, int to);

    TextTable reverse();
}
