package app.navigation;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;

import com.welrira.R;

/**
 * Root screen the car host shows while a session starts: a loading message. Startup pushes the
 * home screen (and, when phone-side requirements are missing, the information screen) on top.
 */
public final class SessionStartScreen extends Screen {
    public SessionStartScreen(CarContext carContext) {
        super(carContext);
    }

    @Override
    public Template onGetTemplate() {
        return new MessageTemplate.Builder(getCarContext().getString(R.string.navigation_view_initializing))
                .setLoading(true)
                .build();
    }
}
