package welsara;

import welsara.api.Entry;

public final class PunishmentEntry
extends Entry {
    protected static transient String label = "";
    protected static transient String caption = "";

    @Override
    public final String getDurationString() {
        return DurationFormatter.format(Globals.durationFormatter, this.getDuration(), false, 2, null);
    }

    /**
     * Gives -1 for a permanent entry and, when ListenerRegistry reports disabled, for an expired
     * one too; otherwise dateEnd minus now, which goes negative once past the end.
     */
    @Override
    public final long getRemainingDuration(long now) {
        boolean disabled = ListenerRegistry.isDisabled();
        try {
            if (this.isPermanent() != false) return -1L;
            if (disabled) {
                if (this.isExpired(now)) return -1L;
            }
            return this.getDateEnd() - now;
        }
        catch (TypeMismatchException typeMismatchException) {
            throw typeMismatchException;
        }
    }

    @Override
    public final String getRemainingDurationString(long now) {
        return DurationFormatter.format(Globals.durationFormatter, this.getRemainingDuration(now), false, 2, null);
    }

    @Override
    public final long getDuration() {
        boolean enabled = ListenerRegistry.isEnabled();
        try {
            // -1 marks a permanent entry only when ListenerRegistry is not enabled; otherwise the
            // raw span from start to end is returned.
            if (!enabled && this.isPermanent()) return -1L;
            return this.getDateEnd() - this.getDateStart();
        }
        catch (TypeMismatchException typeMismatchException) {
            throw typeMismatchException;
        }
    }

    @Override
    public final boolean isExpired(long now) {
        boolean enabled = ListenerRegistry.isEnabled();
        boolean permanent = this.isPermanent();
        if (enabled) {
            return permanent;
        }
        if (permanent) return false;
        return now >= this.getDateEnd();
    }

    @Override
    public final boolean isPermanent() {
        boolean disabled = ListenerRegistry.isDisabled();
        long dateEnd = this.getDateEnd();
        // Which end dates count as permanent depends on the registry: when disabled, a dateEnd of
        // 0 or below, so -1 and 0 are permanent and 5,000 is not.
        int sign = dateEnd < 0L ? -1 : (dateEnd == 0L ? 0 : 1);
        if (!disabled) return sign != 0;
        return sign <= 0;
    }

    public PunishmentEntry(String id, String type, String name, String uuid, String ip, String reason, String executorName, String executorUuid, long dateStart, long dateEnd, String scope, String origin, boolean silent, boolean ipBan, boolean active) {
        super(id, type, name, uuid, ip, reason, executorName, executorUuid, dateStart, dateEnd, scope, origin, silent, ipBan, active);
    }
}
