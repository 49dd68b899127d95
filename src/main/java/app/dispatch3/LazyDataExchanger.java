/*
 * Implements DataExchange by forwarding every call to a NetworkDataExchanger that it builds on
 * first use and rebuilds once that exchanger reports itself inactive. Construction only stores the
 * collaborators and an OkHttp engine factory; no engine exists before the first send. Each rebuilt
 * exchanger gets a new engine but the same config holders, API, client, event handler and
 * SettingsStore.
 */
package app.dispatch3;

import com.welrira.telematics_data_collector.protocol.AccelerationPackageDTO;
import com.welrira.telematics_data_collector.protocol.AccidentDTO;
import com.welrira.telematics_data_collector.protocol.AccidentSensorsDataDTO;
import com.welrira.telematics_data_collector.protocol.AppStatusDTOs;
import com.welrira.telematics_data_collector.protocol.GpsPositionsPackageDTO;

import app.net.api.ConfigHolder;

import app.media.SettingsStore;

import app.ui.UiEventHandler;

import io.ktor.client.engine.okhttp.OkHttp;

import io.ktor.client.engine.HttpClientEngine;
import network.UbiNetworkApi;

import kotlin.coroutines.Continuation;

import java.util.UUID;

public final class LazyDataExchanger implements DataExchange {
    /**
     * Invoked once per new exchanger; each call creates a separate OkHttp engine whose
     * configuration block changes nothing.
     */
    public final kotlin.jvm.functions.Function0<HttpClientEngine> exchangerFactory;
    public final ConfigHolder primaryClient;
    public final ConfigHolder secondaryClient;
    public final UbiNetworkApi settings;
    public final ExchangeClient brandConfig;
    public final SettingsStore cache;
    public final UiEventHandler remoteConfig;
    /**
     * Null until the first getExchanger call; afterwards it holds the most recently built
     * exchanger, whether active or not.
     */
    public NetworkDataExchanger exchanger;

    public LazyDataExchanger(ConfigHolder primaryClient, ConfigHolder secondaryClient, UbiNetworkApi componentRegistry, ExchangeClient hazeConfig, UiEventHandler uiEventHandler) {
        // Made here, not passed in, so this one store is handed to every exchanger the instance
        // builds.
        SettingsStore settingsStore = new SettingsStore();
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
        // settings keeps the UbiNetworkApi argument, brandConfig the ExchangeClient, cache the new
        // SettingsStore and remoteConfig the UiEventHandler.
        this.settings = componentRegistry;
        this.brandConfig = hazeConfig;
        this.cache = settingsStore;
        this.remoteConfig = uiEventHandler;
        this.exchangerFactory = () -> OkHttp.INSTANCE.create(config -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object sendHeartbeat(AppStatusDTOs.HeartbeatStatusDTO heartbeatStatusDTO, Continuation continuation) {
        // Each send looks the exchanger up again, so a call made after the previous one went
        // inactive reaches a fresh instance.
        return getExchanger().sendHeartbeat(heartbeatStatusDTO, continuation);
    }

    @Override
    public final Object finishSession(boolean finishTrip, Continuation continuation) {
        return getExchanger().finishSession(finishTrip, continuation);
    }

    @Override
    public final Object sendAcceleration(AccelerationPackageDTO accelerationPackageDTO, Continuation continuation) {
        return getExchanger().sendAcceleration(accelerationPackageDTO, continuation);
    }

    @Override
    public final Object sendPositions(GpsPositionsPackageDTO gpsPositionsPackageDTO, Continuation continuation) {
        return getExchanger().sendPositions(gpsPositionsPackageDTO, continuation);
    }

    @Override
    public final Object sendAccident(AccidentDTO accidentDTO, Continuation continuation) {
        return getExchanger().sendAccident(accidentDTO, continuation);
    }

    @Override
    public final Object sendAccidentData(AccidentSensorsDataDTO accidentSensorsDataDTO, UUID uuid, Continuation continuation) {
        return getExchanger().sendAccidentData(accidentSensorsDataDTO, uuid, continuation);
    }

    // Reuses the current exchanger while it is active, otherwise builds a new one with a fresh client.
    public final NetworkDataExchanger getExchanger() {
        NetworkDataExchanger networkDataExchanger = this.exchanger;
        // A null field means first use; an inactive exchanger is dropped and replaced, and its
        // engine is not reused.
        if (networkDataExchanger == null || !networkDataExchanger.getActive()) {
            Object logger = NetworkDataExchanger.log;
            HttpClientEngine apiClient = this.exchangerFactory.invoke();
            SettingsStore settingsStore = this.cache;
            UiEventHandler uiEventHandler = this.remoteConfig;
            ConfigHolder primary = this.primaryClient;
            ConfigHolder secondary = this.secondaryClient;
            UbiNetworkApi componentRegistry = this.settings;
            ExchangeClient hazeConfig = this.brandConfig;
            // Arguments go in the constructor's order: primary, secondary, API, client, engine,
            // store, handler.
            this.exchanger = new NetworkDataExchanger(primary, secondary, componentRegistry, hazeConfig, apiClient, settingsStore, uiEventHandler);
        }
        return this.exchanger;
    }
}
