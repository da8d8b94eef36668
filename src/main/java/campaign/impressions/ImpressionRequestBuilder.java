/*
 * Assembles an ImpressionRequest from the products of the other builders: the requesting app's
 * AppInstanceIds, the ClientSignals, a project number string and a batch of CampaignImpression
 * entries. Every setter calls copyOnWrite, hands this.instance to a static ImpressionRequest
 * method and returns this for chaining.
 */
package campaign.impressions;

import com.google.protobuf.f2_2;
import com.google.protobuf.t0_2;
import signals.ClientSignals;

public final class ImpressionRequestBuilder extends t0_2 implements f2_2 {
    // The parameter only selects this overload.
    public ImpressionRequestBuilder(int ignored) {
        this();
    }

    private ImpressionRequestBuilder() {
        super(ImpressionRequest.e());
    }

    /**
     * Accepts any Iterable of CampaignImpression or a subtype, so a collection of
     * ImpressionBuilder results can be added in one call.
     */
    public ImpressionRequestBuilder addAllAlreadySeenCampaigns(Iterable<? extends CampaignImpression> iterable) {
        copyOnWrite();
        ImpressionRequest.g((ImpressionRequest) this.instance, iterable);
        return this;
    }

    public ImpressionRequestBuilder setClientSignals(ClientSignals clientSignals) {
        copyOnWrite();
        ImpressionRequest.h((ImpressionRequest) this.instance, clientSignals);
        return this;
    }

    public ImpressionRequestBuilder setProjectNumber(String projectNumber) {
        copyOnWrite();
        ImpressionRequest.f((ImpressionRequest) this.instance, projectNumber);
        return this;
    }

    public ImpressionRequestBuilder setRequestingClientApp(AppInstanceIds appInstanceIds) {
        copyOnWrite();
        ImpressionRequest.i((ImpressionRequest) this.instance, appInstanceIds);
        return this;
    }
}
