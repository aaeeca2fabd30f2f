package welsara;

interface hV extends BaseTransformer {
    boolean begin = begin();

    static boolean begin() {
        // Spins forever if the interface has been renamed.
        while (!hV.class.getSimpleName().endsWith("V")) {}
        Object o = null;
        // Also hangs unless the package name ends in s.
        while (!hV.class.getName().endsWith("s.hV")) {}
        return true;
    }
}
