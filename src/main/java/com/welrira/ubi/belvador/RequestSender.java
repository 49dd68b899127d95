/*
 * Configures an outgoing Ktor request for a BelvaDorClient. Called with an HttpRequestBuilder, it
 * adds the client's auth headers and logs the full request URL. When a body object was supplied,
 * it serialises that object with the client's json converter and attaches it with String as its
 * type. The client and body are fixed at construction, so one instance describes one request and
 * can be applied to any builder. caseIndex picks a switch branch, and each branch, default
 * included, carries out the same steps in the same order.
 */
package com.welrira.ubi.belvador;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.utils.EmptyContent;
import util.HashUtil;

public final class RequestSender implements Function1 {

    /**
     * Picks the switch branch in invoke; values outside 0 to 5 fall through to default.
     */
    public final int caseIndex;
    /**
     * Source of the auth headers, the logger and the json converter used by invoke.
     */
    public final BelvaDorClient exchanger;
    /**
     * Object to send as JSON; null means no body is set on the request.
     */
    public final Object body;

    public RequestSender(BelvaDorClient callback, Object body, int caseIndex) {
        this.caseIndex = caseIndex;
        this.exchanger = callback;
        this.body = body;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0: {
                // The cast throws ClassCastException if invoke receives anything other than an
                // HttpRequestBuilder.
                HttpRequestBuilder request = (HttpRequestBuilder) input;
                // Rejects a null builder with an exception before any header or body is touched.
                Intrinsics.checkNotNullParameter(request, "<this>");
                BelvaDorClient exchanger = this.exchanger;
                // Headers are added before the log line and the body, so they are already on the
                // builder even if serialisation later throws.
                exchanger.addAuthHeaders(request);

                // buildString renders the URL as the builder holds it at this moment, so the log
                // shows the address as configured so far.
                exchanger.logger.info("KtorUbiDataExchanger Send request ".concat(request.getUrl().buildString()));
                Object body = this.body;
                // Without a body object the branch ends here: only the headers and the log entry
                // are applied.
                if (body != null) {

                    // Serialisation goes through the client's json converter; a null result is
                    // handled below rather than sent as is.
                    String jsonBody = exchanger.json.toJson(body);
                    if (jsonBody == null) {
                        // A null JSON string becomes EmptyContent, yet the type info is still set
                        // to String, so the request carries no payload.
                        request.setBody(EmptyContent.INSTANCE);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            // Any Throwable from typeOf is swallowed and the type falls back to
                            // null, leaving applyBodyType with only the KClass.
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        // applyBodyType receives the class, the possibly null type and the
                        // builder, and in both paths runs after setBody.
                        HashUtil.applyBodyType(klass, type,  request);
                    } else {
                        // A non-null JSON string is set as the body verbatim and then described as
                        // String, the same type info as in the empty case.
                        request.setBody(jsonBody);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type, request);
                    }
                }
                // break keeps execution from falling into case 1; every path ends by returning
                // Unit.
                break;
            }
            // Branch 1 repeats branch 0 step for step: headers, URL log, then the optional JSON
            // body typed as String.
            case 1: {
                HttpRequestBuilder request = (HttpRequestBuilder) input;
                Intrinsics.checkNotNullParameter(request, "<this>");
                BelvaDorClient exchanger = this.exchanger;
                exchanger.addAuthHeaders(request);

                // The log prefix is the same fixed text in every branch, so log lines do not show
                // which caseIndex ran.
                exchanger.logger.info("KtorUbiDataExchanger Send request ".concat(request.getUrl().buildString()));
                Object body = this.body;
                if (body != null) {

                    String jsonBody = exchanger.json.toJson(body);
                    // Here too a null serialisation yields EmptyContent rather than leaving the
                    // body unset.
                    if (jsonBody == null) {
                        request.setBody(EmptyContent.INSTANCE);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type,  request);
                    } else {
                        request.setBody(jsonBody);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type, request);
                    }
                }
                break;
            }
            // Branch 2 follows the same sequence; a builder of another type fails at the cast
            // before any header is added.
            case 2: {
                HttpRequestBuilder request = (HttpRequestBuilder) input;
                Intrinsics.checkNotNullParameter(request, "<this>");
                BelvaDorClient exchanger = this.exchanger;
                exchanger.addAuthHeaders(request);

                exchanger.logger.info("KtorUbiDataExchanger Send request ".concat(request.getUrl().buildString()));
                Object body = this.body;
                // A null body skips serialisation entirely, so toJson is never called with null.
                if (body != null) {

                    String jsonBody = exchanger.json.toJson(body);
                    if (jsonBody == null) {
                        request.setBody(EmptyContent.INSTANCE);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type,  request);
                    } else {
                        request.setBody(jsonBody);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type, request);
                    }
                }
                break;
            }
            // Branch 3 has the same steps; the exchanger must be non-null, since addAuthHeaders is
            // called on it directly.
            case 3: {
                HttpRequestBuilder request = (HttpRequestBuilder) input;
                Intrinsics.checkNotNullParameter(request, "<this>");
                BelvaDorClient exchanger = this.exchanger;
                exchanger.addAuthHeaders(request);

                exchanger.logger.info("KtorUbiDataExchanger Send request ".concat(request.getUrl().buildString()));
                Object body = this.body;
                if (body != null) {

                    // Any exception from toJson leaves invoke after the headers were already added
                    // to the builder.
                    String jsonBody = exchanger.json.toJson(body);
                    if (jsonBody == null) {
                        request.setBody(EmptyContent.INSTANCE);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type,  request);
                    } else {
                        request.setBody(jsonBody);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type, request);
                    }
                }
                break;
            }
            // Branch 4 behaves like branch 0, but each branch holds its own copy of the code, so
            // editing one leaves the others unchanged.
            case 4: {
                HttpRequestBuilder request = (HttpRequestBuilder) input;
                Intrinsics.checkNotNullParameter(request, "<this>");
                BelvaDorClient exchanger = this.exchanger;
                exchanger.addAuthHeaders(request);

                exchanger.logger.info("KtorUbiDataExchanger Send request ".concat(request.getUrl().buildString()));
                Object body = this.body;
                if (body != null) {

                    String jsonBody = exchanger.json.toJson(body);
                    // Even on the null-JSON path an explicit EmptyContent body is set, replacing
                    // any body put on the builder earlier.
                    if (jsonBody == null) {
                        request.setBody(EmptyContent.INSTANCE);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type,  request);
                    } else {
                        request.setBody(jsonBody);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type, request);
                    }
                }
                break;
            }
            // Branch 5 is the last explicit case; index 5 runs the same steps as the default
            // below.
            case 5: {
                HttpRequestBuilder request = (HttpRequestBuilder) input;
                Intrinsics.checkNotNullParameter(request, "<this>");
                BelvaDorClient exchanger = this.exchanger;
                exchanger.addAuthHeaders(request);

                exchanger.logger.info("KtorUbiDataExchanger Send request ".concat(request.getUrl().buildString()));
                Object body = this.body;
                if (body != null) {

                    String jsonBody = exchanger.json.toJson(body);
                    if (jsonBody == null) {
                        request.setBody(EmptyContent.INSTANCE);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type,  request);
                    } else {
                        request.setBody(jsonBody);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type, request);
                    }
                }
                break;
            }
            // Any other caseIndex, such as 7 or -1, lands here and still builds the request the
            // same way.
            default: {
                HttpRequestBuilder request = (HttpRequestBuilder) input;
                Intrinsics.checkNotNullParameter(request, "<this>");
                BelvaDorClient exchanger = this.exchanger;
                exchanger.addAuthHeaders(request);

                exchanger.logger.info("KtorUbiDataExchanger Send request ".concat(request.getUrl().buildString()));
                Object body = this.body;
                if (body != null) {

                    String jsonBody = exchanger.json.toJson(body);
                    if (jsonBody == null) {
                        request.setBody(EmptyContent.INSTANCE);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            // Same fallback as in the other branches: a failing typeOf leaves the
                            // type null.
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type,  request);
                    } else {
                        request.setBody(jsonBody);
                        KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                        KType type;
                        try {
                            type = kotlin.jvm.internal.Reflection.typeOf(String.class);
                        } catch (Throwable _ignored) {
                            type = null;
                        }
                        HashUtil.applyBodyType(klass, type, request);
                    }
                }
                break;
            }
        }
        // Unit is returned whichever branch ran, since the Function1 contract needs a value.
        return Unit.INSTANCE;
    }
}
