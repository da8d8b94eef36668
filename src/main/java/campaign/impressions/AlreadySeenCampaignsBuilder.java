/*
 * Builds an AlreadySeenCampaigns message one CampaignImpression at a time, seeding the base
 * builder from AlreadySeenCampaigns.e() and returning itself from each add so calls chain.
 */
package campaign.impressions;

import com.google.protobuf.f2_2;
import com.google.protobuf.t0_2;

public final class AlreadySeenCampaignsBuilder extends t0_2 implements f2_2 {
    // The parameter only selects this overload.
    public AlreadySeenCampaignsBuilder(int ignored) {
        this();
    }

    /**
     * Private, so outside code reaches it only through the int overload above.
     */
    private AlreadySeenCampaignsBuilder() {
        super(AlreadySeenCampaigns.e());
    }

    public AlreadySeenCampaignsBuilder addAlreadySeenCampaigns(CampaignImpression campaignImpression) {
        copyOnWrite();
        AlreadySeenCampaigns.f((AlreadySeenCampaigns) this.instance, campaignImpression);
        return this;
    }
}
