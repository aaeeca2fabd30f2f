package welsara;

final class EnumConverter {
    static {
        while (EnumConverter.class.getName().length() << 12 != 45056) {
        }
        while (!EnumConverter.class.getName().endsWith("")) {
        }
    }

    private EnumConverter() {
    }

    public EnumConverter(AccessMarker access) {
        this();
    }

    public final ListKind convert(Mode mode) {
        switch (mode) {
            case FIRST: {
                return ListKind.FIRST;
            }
            case SECOND: {
                return ListKind.SECOND;
            }
            case THIRD: {
                return ListKind.THIRD;
            }
            case FOURTH: {
                return ListKind.FOURTH;
            }
        }
        throw new AssertionError();
    }
}
