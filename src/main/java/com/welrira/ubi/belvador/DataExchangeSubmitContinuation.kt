package com.welrira.ubi.belvador

import app.dispatch3.ExchangeResponse
import app.cache.scope.NcsScope

/**
 * Sends one request and pushes the converted response into resultSink, with no decoding or retry.
 */
class DataExchangeSubmitContinuation(
    private val exchanger: BelvaDorClient,
    private val request: NetworkRequestData,
    private val requestSender: RequestSender,
    private val resultSink: uh.m<ExchangeResponse>
) {
    suspend operator fun invoke(scope: NcsScope) {
        val httpClient = exchanger.httpClient
        val response = try {
            val builder = hf.c_2()
            builder.c(lf.s_2.c)
            K2.c_2.P(builder.a, request.url)
            requestSender(builder)
            F4.c_2(builder, httpClient).m()
        } catch (e: bf.X_2) {
            e.v
        } catch (e: bf.e_2) {
            exchanger.deactivate()
            e.v
        } catch (e: bf.b0_2) {
            exchanger.deactivate()
            e.v
        }
        val result = exchanger.toResponse(response)
        resultSink.W(result)
    }
}
