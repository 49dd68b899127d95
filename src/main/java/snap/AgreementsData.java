package snap;

/**
 * What the route progress drawing (app.guidance.GuidanceController) is built with from the DI
 * scope; it carries no data the progress tracking reads.
 */
public interface AgreementsData {
}
