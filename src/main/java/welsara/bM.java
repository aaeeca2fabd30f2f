package welsara;

import welsara.api.Entry;

public final class bM
extends Entry {
    protected static transient String label = "";
    protected static transient String caption = "";

    @Override
    public final String getDurationString() {
        return DurationFormatter.format(Globals.durationSettings, this.getDuration(), false, 2, null);
    }

    @Override
    public final long getRemainingDuration(long l) {
        boolean bl = ListenerRegistry.isDisabled();
        try {
            if (this.isPermanent() != false) return -1L;
            if (bl) {
                if (this.isExpired(l)) return -1L;
            }
            return this.getDateEnd() - l;
        }
        catch (TypeMismatchException typeMismatchException) {
            throw typeMismatchException;
        }
    }

    @Override
    public final String getRemainingDurationString(long l) {
        return DurationFormatter.format(Globals.durationSettings, this.getRemainingDuration(l), false, 2, null);
    }

    @Override
    public final long getDuration() {
        boolean bl = ListenerRegistry.isEnabled();
        try {
            if (!bl && this.isPermanent()) return -1L;
            return this.getDateEnd() - this.getDateStart();
        }
        catch (TypeMismatchException typeMismatchException) {
            throw typeMismatchException;
        }
    }

    @Override
    public final boolean isExpired(long l) {
        boolean bl = ListenerRegistry.isEnabled();
        boolean permanent = this.isPermanent();
        if (bl) {
            return permanent;
        }
        if (permanent) return false;
        return l >= this.getDateEnd();
    }

    @Override
    public final boolean isPermanent() {
        boolean bl = ListenerRegistry.isDisabled();
        long l = this.getDateEnd();
        int n = l < 0L ? -1 : (l == 0L ? 0 : 1);
        if (!bl) return n != 0;
        return n <= 0;
    }

    public bM(String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, long l, long l2, String string9, String string10, boolean bl, boolean bl2, boolean bl3) {
        super(string, string2, string3, string4, string5, string6, string7, string8, l, l2, string9, string10, bl, bl2, bl3);
    }
}
