package app.util;

/**
 * The id of one work request together with its generation (a work spec's generational id): the
 * work spec id is the value, and the generation grows each time the request is updated.
 */
public final class WorkId {
    public final String value;
    public final int generation;

    public WorkId(String value, int generation) {
        this.value = value;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkId)) {
            return false;
        }
        WorkId id = (WorkId) other;
        return generation == id.generation && value.equals(id.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkId(value=" + value + ", generation=" + generation + ")";
    }
}
