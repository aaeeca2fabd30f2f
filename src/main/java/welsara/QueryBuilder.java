package welsara;

interface QueryBuilder {
    boolean initialized =
    initialize();
    static boolean initialize() {
        return true;
    }
    QueryBuilder where(String text);

    int count();

    int offset(int index);

    String[] rows(int from, int to);

    String[] row(int from);

    String[] columns();

    int limit();

    int indexOf(int index);

    QueryBuilder copy();

    QueryBuilder range(int from, int to);

    QueryBuilder reverse();
}
