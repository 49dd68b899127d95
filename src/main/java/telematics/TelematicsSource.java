package telematics;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
/* It is the service manager the services controller starts and stops. */
public class TelematicsSource extends services.ServiceManagerImpl {
    public TelematicsSource(java.util.function.Consumer<java.util.List<Object>> eventSink) {
        super(eventSink);
    }
}
