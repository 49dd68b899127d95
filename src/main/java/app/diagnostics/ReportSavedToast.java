package app.diagnostics;

import Ef.D_2;

import If.d_2;

import Jf.a_2;

import Kf.i_2;

import Tf.n_2;

import Wi.k_2;

import android.content.Context;
import android.widget.Toast;

import uh.w_2;

public final class ReportSavedToast extends i_2 implements n_2 {
    public final Context $context;

    /**
     * The 2 passed to super is the lambda's arity: a scope and a continuation. It matches invoke.
     */
    public ReportSavedToast(Context context, d_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportSavedToast) this.r((d_2) continuation, (w_2) scope)).t(D_2.a);
    }

    /**
     * Each call makes a new instance, so every run starts fresh and keeps only the context.
     */
    @Override
    public final d_2 r(d_2 continuation, Object value) {
        return new ReportSavedToast(this.$context, continuation);
    }

    @Override
    public final Object t(Object result) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        k_2.k0(result);
        // The duration argument 1 is Toast.LENGTH_LONG. show() must run on a thread with a Looper,
        // normally the main one.
        Toast.makeText(this.$context, "WYS\u0141ANO RAPORT DIAGNOSTYCZNY", 1).show();
        return D_2.a;
    }
}
