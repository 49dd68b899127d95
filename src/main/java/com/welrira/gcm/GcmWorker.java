package com.welrira.gcm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;

import app.compose.lambdas.TaskRunner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import messaging.PushMessageProcessor;

/**
 * Background work that handles one push message outside the receiving service: the message's
 * string data arrive as the work's input and go to the {@link PushMessageProcessor} resolved from
 * Koin (through {@link TaskRunner} case 20).
 */
public final class GcmWorker extends Worker {
    /** The processor, resolved on first use. */
    public final Lazy processor;

    public GcmWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.processor = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TaskRunner(20, this, null));
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        Map<String, String> data = new HashMap<>();
        for (Map.Entry<String, Object> entry : input.getKeyValueMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                data.put(entry.getKey(), (String) value);
            }
        }
        ((PushMessageProcessor) this.processor.getValue()).process(data);
        return Result.success();
    }
}
