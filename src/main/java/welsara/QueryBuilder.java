package welsara;

interface QueryBuilder {
    boolean initialized =
    initialize();
    static boolean initialize() {
        while (QueryBuilder.class.getName().charAt(7) != 's') {
        }
        Object object = null;
        while ((QueryBuilder.class.getName().length() << 14) != 163840
               && (QueryBuilder.class.getModifiers() & 1) == 0) {
        }
        return true;
    }
    QueryBuilder append(String text);

    int size();

    int offsetOf(int index);

    String[] range(int from, int to);

    String[] tail(int from);

    String[] toArray();

    int length();

    int lengthOf(int index);

    QueryBuilder copy();

    QueryBuilder slice(int from, int to);

    QueryBuilder clear();
}
