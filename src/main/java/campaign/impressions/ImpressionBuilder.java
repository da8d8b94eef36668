/*
 * Builds a CampaignImpression from a campaign id and an impression time in milliseconds, starting
 * from CampaignImpression.e() and chaining setters that each call copyOnWrite before passing the
 * held instance on.
 */
package campaign.impressions;

import com.google.protobuf.f2_2;
import com.google.protobuf.t0_2;

public final class ImpressionBuilder extends t0_2 implements f2_2 {
    // The parameter only selects this overload.
    public ImpressionBuilder(int ignored) {
        this();
    }

    private ImpressionBuilder() {
        super(CampaignImpression.e());
    }

    public ImpressionBuilder setCampaignId(String campaignId) {
        copyOnWrite();
        CampaignImpression.f((CampaignImpression) this.instance, campaignId);
        return this;
    }

    /**
     * The long goes through as given, with no unit conversion in this builder.
     */
    public ImpressionBuilder setImpressionTimestampMillis(long timestampMillis) {
        copyOnWrite();
        CampaignImpression.g((CampaignImpression) this.instance, timestampMillis);
        return this;
    }
}
