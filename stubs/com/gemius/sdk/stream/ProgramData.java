// Stand-in for the Gemius stream program description (com.gemius.sdk, outside code, not served): only the members the tree calls.
package com.gemius.sdk.stream;

public class ProgramData {

    public enum ProgramType {
        VIDEO
    }

    private String name;
    private Integer duration;
    private ProgramType programType;
    private Integer transmissionType;
    private String premiereDate;
    private String programProducer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public void setProgramType(ProgramType programType) {
        this.programType = programType;
    }

    public Integer getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(Integer transmissionType) {
        this.transmissionType = transmissionType;
    }

    public String getPremiereDate() {
        return premiereDate;
    }

    public void setPremiereDate(String premiereDate) {
        this.premiereDate = premiereDate;
    }

    public String getProgramProducer() {
        return programProducer;
    }

    public void setProgramProducer(String programProducer) {
        this.programProducer = programProducer;
    }
}
