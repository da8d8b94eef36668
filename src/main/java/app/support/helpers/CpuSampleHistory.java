/*
 * Keeps the latest and previous proc and thread stat lines with their capture times, the pairs
 * CpuUsageCalculator compares.
 */
package app.support.helpers;

import com.jalvibex.library.util.StringUtils;

public final class CpuSampleHistory {

    public String threadStat;
    public String procStat;
    public long time;

    public String prevThreadStat;
    public String prevProcStat;
    public long prevTime;

    /**
     * Each call shifts current values into the prev fields; hasSamples turns true only after two
     * calls with non-empty thread stats.
     */
    public void recordSample(String procStat, String threadStat) {
        this.prevThreadStat = this.threadStat;
        this.threadStat = threadStat;
        this.prevProcStat = this.procStat;
        this.procStat = procStat;
        this.prevTime = this.time;
        this.time = System.currentTimeMillis();
    }

    public boolean hasSamples() {
        return !StringUtils.isNullOrEmpty(prevThreadStat) && !StringUtils.isNullOrEmpty(threadStat);
    }
}
