package welsara;

interface RecordFields {
    /**
     * Evaluated once, when the interface is initialized; initialize always returns true.
     */
    boolean initialized =
    initialize();
    static boolean initialize() {
        return true;
    }
    long getStartTime();

    void setStartTime(long i);

    long getEndTime();

    void setEndTime(long i);

    long getExpiry();

    void setExpiry(long i);

    long getCreatedTime();

    void setCreatedTime(long i);

    long getDuration();

    void setDuration(long i);

    int getLevel();

    void setLevel(int i);

    int getCount();

    void setCount(int i);

    void setReason(String string);

    void setActor(String string);

    String getReason();
}
