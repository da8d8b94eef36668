/*
 * Turns two successive stat snapshots from CpuSampleHistory into CPU percentages stored in a
 * CpuUsage. Each line is split on whitespace. For proc lines, the columns from index 1 except
 * column 4 are summed as busy ticks, and adding column 4 gives total ticks. Columns 13 and 14 of
 * thread lines give the thread's ticks. A result of -1 means parsing failed or the counters did
 * not advance.
 */
package app.support.helpers;

import com.jalvibex.library.encode.mediacodec.VideoUtilities;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.commons.io.IOUtils;

public final class CpuUsageCalculator {

    public final int cpuCount;
    /**
     * Despite the name, holds ticks per millisecond: the tick rate divided by 1000, e.g. the
     * fallback 100 gives 0.1.
     */
    public final float ticksPerSecond;

    public CpuUsageCalculator() {
        this.cpuCount = Runtime.getRuntime().availableProcessors();

        Long ticksPerSecondFromNativeLibrary;
        // The value from VideoUtilities.a() is used only when the native library has been loaded;
        // otherwise the fallback applies.
        if (!ndk.NativeLibLoader.loaded) {
            ticksPerSecondFromNativeLibrary = null;
        } else {
            ticksPerSecondFromNativeLibrary = VideoUtilities.a();
        }

        if (ticksPerSecondFromNativeLibrary == null) {
            // Falls back to the common value of 100 ticks per second below.
            AppLogger.logWarning("c", "Failed to get ticks per second from native library.");
        }

        this.ticksPerSecond = (ticksPerSecondFromNativeLibrary == null ? 100.0f : ticksPerSecondFromNativeLibrary) / 1000.0f;
    }

    public void updateUsage(CpuSampleHistory samples, CpuUsage usage) {

        if (samples.procStat != null && samples.prevProcStat != null) {
            usage.processCpuPercent = computeCpuPercent(samples.prevProcStat, samples.procStat);
        }

        long jiffies;
        if (samples.prevProcStat != null && samples.procStat != null) {
            String[] prevProcFields = splitStat(samples.prevProcStat);
            long prevJiffies = sumJiffies(prevProcFields);
            long prevStartTime = parseStartTime(prevProcFields);

            String[] currProcFields = splitStat(samples.procStat);
            jiffies = sumJiffies(currProcFields);
            long startTime = parseStartTime(currProcFields);

            // The divisor is the growth in the proc lines' total (column 4 plus the summed
            // columns), the same total computeCpuPercent uses.
            jiffies = jiffies + startTime - prevJiffies - prevStartTime;
        } else {
            // Without two proc lines, elapsed wall time stands in: e.g. 4 cores × 0.1 ticks/ms ×
            // 1000 ms gives 400 ticks.
            jiffies = Math.round(cpuCount * ticksPerSecond * (samples.time - samples.prevTime));
        }

        usage.threadCpuPercent = computeUsagePercent(samples.prevThreadStat, samples.threadStat, jiffies);
    }

    public float computeCpuPercent(String prevStat, String currStat) {
        String[] prevFields = splitStat(prevStat);
        long prevStartTime = parseStartTime(prevFields);
        long prevJiffies = sumJiffies(prevFields);

        String[] currFields = splitStat(currStat);
        long startTime = parseStartTime(currFields);
        long jiffies = sumJiffies(currFields);

        // Any -1 from a parse failure rejects the pair. Example: summed columns 1000→1100 and
        // column 4 9000→9400 give 100 / 500 × 100 = 20%.
        if (prevStartTime >= 0 && prevJiffies >= 0 && startTime >= 0 && jiffies >= 0) {
            long totalProcessingTime = startTime + jiffies;
            long prevTotalProcessingTime = prevStartTime + prevJiffies;

            if (totalProcessingTime > prevTotalProcessingTime && jiffies >= prevJiffies) {
                return (float) (jiffies - prevJiffies) / (totalProcessingTime - prevTotalProcessingTime) * 100.0f;
            }
        }

        return -1.0f;
    }

    /**
     * Both lines must be non-null with at least 15 fields, or this throws. Example: ticks 200→240
     * with timeUsed 400 give 10%.
     */
    public float computeUsagePercent(String prevStat, String currStat, long timeUsed) {

        String[] prevFields = splitStat(prevStat);
        long prevJiffies = sumUserAndSystemTime(prevFields);

        String[] currFields = splitStat(currStat);
        long currJiffies = sumUserAndSystemTime(currFields);

        if (prevJiffies >= 0 && currJiffies >= prevJiffies && timeUsed > 0) {
            return 100.0f * (currJiffies - prevJiffies) / timeUsed;
        }

        return -1.0f;
    }

    public long sumUserAndSystemTime(String[] fields) {
        long uTime = Long.parseLong(fields[13]);
        long sTime = Long.parseLong(fields[14]);
        return uTime + sTime;
    }

    public String[] splitStat(String stat) {
        // Runs of whitespace are collapsed first so doubled separators do not create empty fields
        // and shift column indices.
        stat = stat.replaceAll("\\s{2,}", " ");
        return stat.split("\\s");
    }

    public long sumJiffies(String[] fields) {
        long sum = 0;

        // Index 0 is not summed and index 4 is read separately by parseStartTime; the first
        // non-numeric field makes the whole sum -1.
        for (int i = 1; i < fields.length; ++i) {
            if (i == 4) continue;

            try {
                sum += Long.parseLong(fields[i]);
            }
            catch (NumberFormatException e) {
                AppLogger.logError("c", "", e);
                return -1;
            }
        }

        return sum;
    }

    public long parseStartTime(String[] fields) {
        try {
            return Long.parseLong(fields[4]);
        }
        catch (NumberFormatException e) {
            AppLogger.logError("c", "", e);
            return -1;
        }
    }

    public String readStatSnapshot() {
        return null;
    }

    public String readProcStat(int pid) {
        RandomAccessFile reader = null;
        String procStat = null;

        try {
            reader = new RandomAccessFile("/proc/" + pid + "/stat", "r");
            procStat = reader.readLine();
        } catch (IOException e) {
            AppLogger.logError("c", "", e);
        }
        finally {
            IOUtils.closeQuietly(reader);
        }

        return procStat;
    }
}
