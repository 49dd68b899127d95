/*
 * Configures each outgoing Ktor request: invoked with an HttpRequestBuilder, it has the owning
 * NetworkDataExchanger add its headers, logs the target URL when debug logging is on, then
 * installs the body together with the type information serialization needs. The integer chosen at
 * construction picks which of six DTO classes to declare; apart from that class, all six branches
 * run the same steps in the same order. The log line reads the builder's URL, so it shows whatever
 * URL is set when the block runs.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import util.HashUtil;

import org.lighthousegames.logging.KmLogging;

import kotlin.reflect.KClass;

import kotlin.reflect.KType;

import com.welrira.telematics_data_collector.protocol.AccelerationPackageDTO;
import com.welrira.telematics_data_collector.protocol.AccidentDTO;
import com.welrira.telematics_data_collector.protocol.AccidentSensorsDataDTO;
import com.welrira.telematics_data_collector.protocol.AppStatusDTOs;
import com.welrira.telematics_data_collector.protocol.GpsPositionsPackageDTO;

import java.io.Serializable;

import org.lighthousegames.logging.KmLog;

// Configures an outgoing request; the type selects which DTO class the body is declared as.
public final class SendRequestBlock implements Function1 {
    /**
     * Picks the declared body class: 0 FinishSessionDTO, 1 AccelerationPackageDTO, 2 AccidentDTO,
     * 3 AccidentSensorsDataDTO, 4 GpsPositionsPackageDTO; any other value, such as -1 or 7, takes
     * the default branch and declares HeartbeatStatusDTO.
     */
    public final int type;
    /**
     * Source of the request headers; this block sets none itself.
     */
    public final NetworkDataExchanger exchanger;
    /**
     * Payload to send; null yields an empty body, and an OutgoingContent instance is sent as-is.
     */
    public final Serializable data;

    /**
     * The same payload is used every time invoke runs, so one block can configure several builders
     * identically.
     */
    public SendRequestBlock(NetworkDataExchanger exchanger, Serializable data, int type) {
        this.type = type;
        this.exchanger = exchanger;
        this.data = data;
    }

    /**
     * Its work is the side effects on the builder; the return is always Unit. The cast throws
     * ClassCastException if the argument is not an HttpRequestBuilder.
     */
    public final Object invoke(Object obj) {
        // Every path in every branch ends with break, so no case falls through into the next.
        switch (this.type) {
            case 0: {
                io.ktor.client.request.HttpRequestBuilder builder = (io.ktor.client.request.HttpRequestBuilder) obj;
                // Fails on a null builder before any header is added.
                Intrinsics.checkNotNullParameter(builder, "<this>");
                // Headers are added on every path, including the empty and OutgoingContent bodies.
                this.exchanger.addRequestHeaders(builder);
                KmLog log = NetworkDataExchanger.log;
                // Checking the level first avoids building the URL string when debug output is
                // off.
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf("NetworkDataExchanger Send request ".concat(builder.getUrl().buildString())));
                }
                // Stays null if Reflection.typeOf throws, in which case applyBodyType receives
                // only the class.
                KType kType = null;
                Serializable serializable = this.data;
                if (serializable != null) {
                    // OutgoingContent is already encoded, so the body type is cleared and no DTO
                    // class is recorded for it.
                    if (serializable instanceof io.ktor.http.content.OutgoingContent) {
                        builder.setBody(serializable);
                        builder.setBodyType(null);
                        break;
                    } else {
                        builder.setBody(serializable);
                        // The class and type describe FinishSessionDTO whatever the runtime class
                        // of data is; applyBodyType receives both.
                        KClass kClass = Reflection.getOrCreateKotlinClass(AppStatusDTOs.FinishSessionDTO.class);
                        try {
                            kType = Reflection.typeOf(AppStatusDTOs.FinishSessionDTO.class);
                        } catch (Throwable unused) {
                        }
                        // The helper gets the builder after the body is already set.
                        HashUtil.applyBodyType(kClass, kType, builder);
                        break;
                    }
                } else {
                    // With no data the body is EmptyContent, yet the FinishSessionDTO type is
                    // still applied, as on the non-null path.
                    builder.setBody(io.ktor.client.utils.EmptyContent.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(AppStatusDTOs.FinishSessionDTO.class);
                    try {
                        kType = Reflection.typeOf(AppStatusDTOs.FinishSessionDTO.class);
                    } catch (Throwable unused) {
                    }
                    HashUtil.applyBodyType(kClass, kType, builder);
                    break;
                }
            }
            // Acceleration packages: the same steps as case 0 with AccelerationPackageDTO
            // declared.
            case 1: {
                io.ktor.client.request.HttpRequestBuilder builder = (io.ktor.client.request.HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                this.exchanger.addRequestHeaders(builder);
                KmLog log = NetworkDataExchanger.log;
                // Every branch logs the same prefix, so the log line does not show which DTO type
                // was chosen.
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf("NetworkDataExchanger Send request ".concat(builder.getUrl().buildString())));
                }
                KType kType = null;
                // Read from the field on each call; the block keeps no other state.
                Serializable serializable = this.data;
                if (serializable != null) {
                    if (serializable instanceof io.ktor.http.content.OutgoingContent) {
                        builder.setBody(serializable);
                        builder.setBodyType(null);
                        break;
                    } else {
                        builder.setBody(serializable);
                        KClass kClass = Reflection.getOrCreateKotlinClass(AccelerationPackageDTO.class);
                        try {
                            kType = Reflection.typeOf(AccelerationPackageDTO.class);
                        } catch (Throwable unused) {
                        }
                        HashUtil.applyBodyType(kClass, kType, builder);
                        break;
                    }
                } else {
                    // A null acceleration payload still produces a request, with an empty body.
                    builder.setBody(io.ktor.client.utils.EmptyContent.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(AccelerationPackageDTO.class);
                    try {
                        kType = Reflection.typeOf(AccelerationPackageDTO.class);
                    } catch (Throwable unused) {
                    }
                    HashUtil.applyBodyType(kClass, kType, builder);
                    break;
                }
            }
            // Accident reports declare AccidentDTO.
            case 2: {
                io.ktor.client.request.HttpRequestBuilder builder = (io.ktor.client.request.HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                this.exchanger.addRequestHeaders(builder);
                KmLog log = NetworkDataExchanger.log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf("NetworkDataExchanger Send request ".concat(builder.getUrl().buildString())));
                }
                KType kType = null;
                Serializable serializable = this.data;
                if (serializable != null) {
                    // As in every branch, the OutgoingContent check runs before the typed path, so
                    // pre-encoded content never gets a DTO type attached.
                    if (serializable instanceof io.ktor.http.content.OutgoingContent) {
                        builder.setBody(serializable);
                        builder.setBodyType(null);
                        break;
                    } else {
                        builder.setBody(serializable);
                        KClass kClass = Reflection.getOrCreateKotlinClass(AccidentDTO.class);
                        try {
                            kType = Reflection.typeOf(AccidentDTO.class);
                        } catch (Throwable unused) {
                        }
                        HashUtil.applyBodyType(kClass, kType, builder);
                        break;
                    }
                } else {
                    // An absent accident still yields a request with an empty body typed as
                    // AccidentDTO.
                    builder.setBody(io.ktor.client.utils.EmptyContent.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(AccidentDTO.class);
                    try {
                        kType = Reflection.typeOf(AccidentDTO.class);
                    } catch (Throwable unused) {
                    }
                    HashUtil.applyBodyType(kClass, kType, builder);
                    break;
                }
            }
            // Accident sensor data declares AccidentSensorsDataDTO.
            case 3: {
                io.ktor.client.request.HttpRequestBuilder builder = (io.ktor.client.request.HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                this.exchanger.addRequestHeaders(builder);
                KmLog log = NetworkDataExchanger.log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf("NetworkDataExchanger Send request ".concat(builder.getUrl().buildString())));
                }
                KType kType = null;
                Serializable serializable = this.data;
                if (serializable != null) {
                    if (serializable instanceof io.ktor.http.content.OutgoingContent) {
                        builder.setBody(serializable);
                        builder.setBodyType(null);
                        break;
                    } else {
                        builder.setBody(serializable);
                        KClass kClass = Reflection.getOrCreateKotlinClass(AccidentSensorsDataDTO.class);
                        // The try keeps a typeOf failure from aborting the request; the class
                        // alone is then passed on.
                        try {
                            kType = Reflection.typeOf(AccidentSensorsDataDTO.class);
                        } catch (Throwable unused) {
                        }
                        HashUtil.applyBodyType(kClass, kType, builder);
                        break;
                    }
                } else {
                    // Same empty-body handling for sensor data.
                    builder.setBody(io.ktor.client.utils.EmptyContent.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(AccidentSensorsDataDTO.class);
                    try {
                        kType = Reflection.typeOf(AccidentSensorsDataDTO.class);
                    } catch (Throwable unused) {
                    }
                    HashUtil.applyBodyType(kClass, kType, builder);
                    break;
                }
            }
            // GPS position packages declare GpsPositionsPackageDTO.
            case 4: {
                io.ktor.client.request.HttpRequestBuilder builder = (io.ktor.client.request.HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                this.exchanger.addRequestHeaders(builder);
                KmLog log = NetworkDataExchanger.log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf("NetworkDataExchanger Send request ".concat(builder.getUrl().buildString())));
                }
                KType kType = null;
                Serializable serializable = this.data;
                if (serializable != null) {
                    if (serializable instanceof io.ktor.http.content.OutgoingContent) {
                        builder.setBody(serializable);
                        builder.setBodyType(null);
                        break;
                    } else {
                        builder.setBody(serializable);
                        KClass kClass = Reflection.getOrCreateKotlinClass(GpsPositionsPackageDTO.class);
                        try {
                            kType = Reflection.typeOf(GpsPositionsPackageDTO.class);
                        } catch (Throwable unused) {
                        }
                        HashUtil.applyBodyType(kClass, kType, builder);
                        break;
                    }
                } else {
                    builder.setBody(io.ktor.client.utils.EmptyContent.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(GpsPositionsPackageDTO.class);
                    try {
                        kType = Reflection.typeOf(GpsPositionsPackageDTO.class);
                    } catch (Throwable unused) {
                    }
                    HashUtil.applyBodyType(kClass, kType, builder);
                    break;
                }
            }
            // Every type outside 0 to 4 lands here and declares HeartbeatStatusDTO.
            default: {
                io.ktor.client.request.HttpRequestBuilder builder = (io.ktor.client.request.HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                this.exchanger.addRequestHeaders(builder);
                KmLog log = NetworkDataExchanger.log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    log.debugApi(log.getTagName(), String.valueOf("NetworkDataExchanger Send request ".concat(builder.getUrl().buildString())));
                }
                KType kType = null;
                Serializable serializable = this.data;
                if (serializable != null) {
                    if (serializable instanceof io.ktor.http.content.OutgoingContent) {
                        builder.setBody(serializable);
                        builder.setBodyType(null);
                        break;
                    } else {
                        builder.setBody(serializable);
                        // Heartbeat payloads use the same reflection-based typing as the other
                        // branches.
                        KClass kClass = Reflection.getOrCreateKotlinClass(AppStatusDTOs.HeartbeatStatusDTO.class);
                        try {
                            kType = Reflection.typeOf(AppStatusDTOs.HeartbeatStatusDTO.class);
                        } catch (Throwable unused) {
                        }
                        HashUtil.applyBodyType(kClass, kType, builder);
                        break;
                    }
                } else {
                    // A heartbeat with no status is sent as EmptyContent, still typed as
                    // HeartbeatStatusDTO.
                    builder.setBody(io.ktor.client.utils.EmptyContent.INSTANCE);
                    KClass kClass = Reflection.getOrCreateKotlinClass(AppStatusDTOs.HeartbeatStatusDTO.class);
                    try {
                        kType = Reflection.typeOf(AppStatusDTOs.HeartbeatStatusDTO.class);
                    } catch (Throwable unused) {
                    }
                    HashUtil.applyBodyType(kClass, kType, builder);
                    break;
                }
            }
        }
        // Reached after each branch's break; the value carries no information.
        return Unit.INSTANCE;
    }
}
