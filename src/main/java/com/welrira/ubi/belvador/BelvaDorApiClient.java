package com.welrira.ubi.belvador;

import app.dispatch3.ExchangeClient;
import app.galbezo.BelvaDorPresenter;
import app.net.api.RequestMarker;

/**
 * The Ktor UBI data exchanger bound in Koin ("KtorUbiDataExchanger"): the request settings, the
 * BelvaDor endpoints, the exchange client it sends through and the presenter it reports to.
 */
public class BelvaDorApiClient {
    public final RequestMarker requestMarker;
    public final BelvaDorEndpoints endpoints;
    public final ExchangeClient exchangeClient;
    public final BelvaDorPresenter presenter;

    public BelvaDorApiClient(RequestMarker requestMarker, BelvaDorEndpoints endpoints, ExchangeClient exchangeClient, BelvaDorPresenter presenter) {
        this.requestMarker = requestMarker;
        this.endpoints = endpoints;
        this.exchangeClient = exchangeClient;
        this.presenter = presenter;
    }
}
