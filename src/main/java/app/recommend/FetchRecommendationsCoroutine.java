package app.recommend;

import Ef.D_2;

import app.cache.scope.NcsScope;
import app.chunk.DataChunk;
import app.common.BaseResponse;
import app.model.TypedContent;

import androidx.databinding.ObservableField;

import com.welrira.net.protocol.response.RecommendationsResponse;

import java.util.List;

/**
 * Coroutine body that copies a recommendations response into the view model fields.
 */
public final class FetchRecommendationsCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final RecommendViewModelImpl viewModel;
    public final RecommendationsResponse response;

    public FetchRecommendationsCoroutine(RecommendViewModelImpl recommendViewModelImpl, RecommendationsResponse recommendationsResponse, If.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recommendViewModelImpl;
        this.response = recommendationsResponse;
    }

    @Override
    public final Object t(Object $result) {
        RecommendationsRegulations regulations;
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        RecommendViewModelImpl $this$r = this.viewModel;
        BaseResponse response = this.response;
        // A missing key gives null, so the link and text fields may become null.
        $this$r.recommendationLink.set((String) response.getRootChunk().values.get("url"));
        // Unboxing a missing key here would fail, since the observable boolean takes a primitive.
        $this$r.sendLinkOptionAvailable.set((Boolean) response.getRootChunk().values.get("recommendations.active"));
        ObservableField observableField = $this$r.recommendees;
        Integer num = (Integer) response.getRootChunk().values.get("recommendees.with.account");
        // Missing counts default to 0, so the list shows empty rows instead of failing.
        int installations = num != null ? num.intValue() : 0;
        Integer num2 = (Integer) response.getRootChunk().values.get("recommendees.after.purchase");
        observableField.set(new RecommendeesData(installations, num2 != null ? num2.intValue() : 0));
        $this$r.rewardInfo.set((String) response.getRootChunk().values.get("recommendations.reward.info"));
        $this$r.generalInfo.set((String) response.getRootChunk().values.get("recommendations.general.info"));
        ObservableField observableField2 = $this$r.regulations;
        DataChunk dataChunk = (DataChunk) response.getRootChunk().values.get("recommendations.regulations");
        // No regulations chunk leaves regulations null, and the binder then keeps its old views.
        TypedContent typed = dataChunk == null ? null : new TypedContent(dataChunk, 1);
        if (typed == null) {
            regulations = null;
        } else {
            String header = (String) typed.first;
            Uf.l_2.f(header, "getHeader(...)");
            List paragraphs = (List) typed.fourth;
            Uf.l_2.f(paragraphs, "getParagraphs(...)");
            String urlCoverText = (String) typed.third;
            Uf.l_2.f(urlCoverText, "getUrlCoverText(...)");
            // url is not checked for null, unlike the other three fields.
            String url = (String) typed.second;
            regulations = new RecommendationsRegulations(header, urlCoverText, url, paragraphs);
        }
        observableField2.set(regulations);
        // Cleared last, so progress ends only after every field has been filled.
        $this$r.retrievingDataInProgress.set(false);
        return D_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope $this$launchInScope = (NcsScope) obj;
        FetchRecommendationsCoroutine coroutine = (FetchRecommendationsCoroutine) r((If.d_2) obj2, $this$launchInScope);
        D_2 unit = D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 $completion, Object obj) {
        return new FetchRecommendationsCoroutine(this.viewModel, this.response, $completion);
    }
}
