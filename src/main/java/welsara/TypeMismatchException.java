package welsara;

public final class TypeMismatchException extends ClassCastException {

    public TypeMismatchException() {
    }

    public TypeMismatchException(String str) {
        super(str);
    }
}
