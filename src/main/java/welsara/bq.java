package welsara;

abstract class bq implements Checkable {

    static {
        // spins unless the class name keeps its length
        while (bq.class.getName().length() << 2 != 44) {
        }
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    static {
        while (bq.class.getSimpleName().charAt(0) != 'b' && (bq.class.getModifiers() & 8) != 0) {
        }
    }
}
