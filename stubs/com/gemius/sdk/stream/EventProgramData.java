// Stand-in for the Gemius stream event data (com.gemius.sdk, outside code, not served): only the members the tree calls.
package com.gemius.sdk.stream;

public class EventProgramData {
    private Boolean autoPlay;
    private String resolution;
    private Integer volume;

    public Boolean getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public Integer getVolume() {
        return volume;
    }

    /** -1 for muted, else 0..100. */
    public void setVolume(Integer volume) {
        this.volume = volume;
    }
}
