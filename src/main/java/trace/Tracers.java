package trace;

/** The tracers of the app. */
public final class Tracers {
    private Tracers() {
    }

    /** Writes sections to the system trace ({@link android.os.Trace}). */
    public static final Tracer DEFAULT = new Tracer() {
        @Override
        public void beginSection(String name) {
            android.os.Trace.beginSection(name);
        }

        @Override
        public void endSection() {
            android.os.Trace.endSection();
        }
    };
}
