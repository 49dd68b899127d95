package accidents;

import java.util.Objects;

/**
 * One detected accident (a hard impact): its peak force in g and a readable description.
 * DrivingEventListener.onPhoneEvent receives it; the notification shows both fields.
 */
public final class Accident {
    public final double gForce;
    public final String description;

    public Accident(double gForce, String description) {
        this.gForce = gForce;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accident)) {
            return false;
        }
        Accident other = (Accident) obj;
        return Double.compare(gForce, other.gForce) == 0 && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(gForce) * 31 + Objects.hashCode(description);
    }

    @Override
    public String toString() {
        return "Accident(gForce=" + gForce + ", description=" + description + ")";
    }
}
