package httppipeline;

import app.network.HttpEventCapture;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponseContainer;
import io.ktor.util.pipeline.PipelineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A Ktor pipeline interceptor that records the request (side 2, on the send pipeline) or the
 * response (side 3, on the response pipeline) and lets the pipeline go on unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PipelineLoggingInterceptor implements Function3<PipelineContext, Object, Continuation<? super Unit>, Object> {
    public final int side;

    public PipelineLoggingInterceptor(int side) {
        this.side = side;
    }

    @Override
    public Object invoke(PipelineContext context, Object subject, Continuation<? super Unit> continuation) {
        if (side == 2) {
            HttpEventCapture.recordRequest((HttpRequestBuilder) context.getContext());
        } else if (side == 3 && subject instanceof HttpResponseContainer) {
            HttpEventCapture.recordResponse(context, (HttpResponseContainer) subject);
        }
        return Unit.INSTANCE;
    }
}
