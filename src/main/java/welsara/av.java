package welsara;

class av {

    protected static transient String key1 = "-7673981346754558678";
    protected static transient String key2 = "28046";

    // The loops never end unless the class keeps its expected name.
    static {
        // With au-style non-public modifiers, the simple name must be exactly 2 characters for
        // this loop to end.
        while (av.class.getSimpleName().length() + 13 != 15 && (av.class.getModifiers() & 1) == 0) {}
        Object o = null;
        while (!av.class.getName().endsWith("ebans.av")) {}
    }
}
