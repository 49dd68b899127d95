package work.processor;

import work.model.WorkSpec;

/** A running worker together with the spec it runs. */
public class WorkerWrapper {
    public final WorkSpec workSpec;

    public WorkerWrapper(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    public String getWorkSpecId() {
        return workSpec.id;
    }
}
