/*
 * Percentages written by CpuUsageCalculator.updateUsage; -1 marks an uncomputable value.
 */
package app.support.helpers;

public final class CpuUsage {

    public float processCpuPercent;
    public float threadCpuPercent;
}
