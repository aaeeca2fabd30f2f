package welsara;

final class DeltaHistoryDecoder
extends DeltaHistory {
    private static transient Options[] keys;
    protected static transient String text = "73506";

    public DeltaHistoryDecoder(int n) {
        super(n);
    }

    public final void processBytes(byte[] byArray, int n, int n2) {
        Options[] optionsArray = DeltaHistoryDecoder.getKeys();
        int n3 = n + n2;
        int n4 = n;
        while (n4 < n3) {
            int n5 = n4;
            byArray[n5] = (byte)(byArray[n5] + this.state[this.first + this.second & 0xFF]);
            this.state[this.second-- & 0xFF] = byArray[n4];
            ++n4;
            if (optionsArray != null) break;
        }
        if (Options.count() != 0) {
            DeltaHistoryDecoder.setKeys(new Options[1]);
        }
    }

    public static final void setKeys(Options ... optionsArray) {
        DeltaHistoryDecoder.keys = optionsArray;
    }

    public static final Options[] getKeys() {
        return keys;
    }

    static {
        if (DeltaHistoryDecoder.getKeys() != null) {
            DeltaHistoryDecoder.setKeys(new Options[1]);
        }
        Object object = null;
    }
}
