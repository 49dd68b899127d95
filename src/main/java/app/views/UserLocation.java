package app.views;

/**
 * The animated user-location marker: impl holds how far its move animation has got (0 to 1) and
 * where it moves from and to (in view pixels).
 */
public final class UserLocation {
    /** The marker's animation progress and end points. */
    public static final class Progress {
        private float fraction;
        public float fromX;
        public float fromY;
        public float toX;
        public float toY;

        public float getFraction() {
            return fraction;
        }

        public void setFraction(float fraction) {
            this.fraction = Math.max(0f, Math.min(1f, fraction));
        }

        public float currentX() {
            return fromX + (toX - fromX) * fraction;
        }

        public float currentY() {
            return fromY + (toY - fromY) * fraction;
        }
    }

    public final Progress impl = new Progress();
}
