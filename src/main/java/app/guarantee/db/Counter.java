package app.guarantee.db;

/**
 * Counter links a referral to its medical function (guaranteelettermedicalfunction): first is the
 * referral id, second the function id.
 */
public class Counter {
    private long first;
    private long second;

    public long getFirst() {
        return first;
    }

    public void setFirst(long first) {
        this.first = first;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Counter)) return false;
        Counter that = (Counter) o;
        return first == that.first && second == that.second;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(first) + Long.hashCode(second);
    }
}
