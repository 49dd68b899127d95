package network;

import app.dispatch3.AccidentsNetworkApi;
import app.dispatch3.AppStatusNetworkApi;
import app.dispatch3.UbiDataNetworkApi;
import com.welrira.ubi.belvador.MyBelvaDorApi;

/**
 * The endpoints of the driving-style (UBI) service: the base URL and the endpoint groups for
 * trips, accidents, app status and telematics data.
 */
public interface UbiNetworkApi {

    String getBaseUrl();

    MyBelvaDorApi tripEndpoints();

    AccidentsNetworkApi accidentEndpoints();

    AppStatusNetworkApi appStatusEndpoints();

    UbiDataNetworkApi telematicsEndpoints();
}
