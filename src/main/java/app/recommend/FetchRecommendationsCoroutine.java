/*
 * Copies a recommendations response into the view model's observable fields, then clears the
 * loading flag. invoke(scope, continuation) makes a fresh instance through create and runs
 * invokeSuspend at once with Unit. The body has no suspension point, so every field is set before
 * invoke returns. The failure flag is not touched here; it stays as loadRecommendations or refresh
 * left it.
 */
package app.recommend;

import kotlin.Unit;

import app.cache.scope.NcsScope;
import app.chunk.DataChunk;
import app.net.transport.Packet;
import app.model.TypedContent;

import androidx.databinding.ObservableField;

import com.welrira.net.protocol.response.Response131174;

import java.util.List;

public final class FetchRecommendationsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecommendViewModelImpl viewModel;
    public final Response131174 response;

    public FetchRecommendationsCoroutine(RecommendViewModelImpl recommendViewModelImpl, Response131174 recommendationsResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = recommendViewModelImpl;
        this.response = recommendationsResponse;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        RecommendationsRegulations regulations;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result carries an exception; with the Unit passed
        // by invoke it does nothing.
        kotlin.ResultKt.throwOnFailure($result);
        RecommendViewModelImpl $this$r = this.viewModel;
        Packet response = this.response;
        $this$r.recommendationLink.set((String) response.getRootChunk().values.get("url"));
        // ObservableBoolean.set takes a primitive, so the cast value is unboxed here and the
        // response must hold a Boolean under this key.
        $this$r.sendLinkOptionAvailable.set((Boolean) response.getRootChunk().values.get("recommendations.active"));
        ObservableField observableField = $this$r.recommendees;
        Integer num = (Integer) response.getRootChunk().values.get("recommendees.with.account");
        // A missing count becomes 0; for example, an absent "recommendees.with.account" with 4
        // under "recommendees.after.purchase" gives RecommendeesData(0, 4).
        int installations = num != null ? num.intValue() : 0;
        Integer num2 = (Integer) response.getRootChunk().values.get("recommendees.after.purchase");
        observableField.set(new RecommendeesData(installations, num2 != null ? num2.intValue() : 0));
        $this$r.rewardInfo.set((String) response.getRootChunk().values.get("recommendations.reward.info"));
        $this$r.generalInfo.set((String) response.getRootChunk().values.get("recommendations.general.info"));
        ObservableField observableField2 = $this$r.regulations;
        DataChunk dataChunk = (DataChunk) response.getRootChunk().values.get("recommendations.regulations");
        // An absent regulations chunk leaves regulations null. Otherwise the casts below read
        // TypedContent's slots this way: first is the header, second the url, third the cover text
        // and fourth the paragraph list.
        TypedContent typed = dataChunk == null ? null : new TypedContent(dataChunk, 1);
        if (typed == null) {
            regulations = null;
        } else {
            String header = (String) typed.first;
            // Header, paragraphs and cover text must be non-null, or these checks throw
            // NullPointerException; the url alone may be null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(header, "getHeader(...)");
            List paragraphs = (List) typed.fourth;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paragraphs, "getParagraphs(...)");
            String urlCoverText = (String) typed.third;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(urlCoverText, "getUrlCoverText(...)");
            String url = (String) typed.second;
            // The constructor takes the cover text before the url and the paragraphs last, an
            // order that differs from the TypedContent slots.
            regulations = new RecommendationsRegulations(header, urlCoverText, url, paragraphs);
        }
        observableField2.set(regulations);
        // Cleared last, so observers of the loading flag see every other field already filled.
        $this$r.retrievingDataInProgress.set(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope $this$launchInScope = (NcsScope) obj;
        // create copies only the view model and the response into a new instance bound to the
        // given continuation; the scope argument is not kept.
        FetchRecommendationsCoroutine coroutine = (FetchRecommendationsCoroutine) create($this$launchInScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation $completion) {
        return new FetchRecommendationsCoroutine(this.viewModel, this.response, $completion);
    }

    /** For Kotlin callers: the body without a continuation. */
    public FetchRecommendationsCoroutine(RecommendViewModelImpl recommendViewModelImpl, Response131174 recommendationsResponse) {
        this(recommendViewModelImpl, recommendationsResponse, null);
    }

    /** Runs the body once, in the caller's context (the body never suspends). */
    public final Object invoke() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
