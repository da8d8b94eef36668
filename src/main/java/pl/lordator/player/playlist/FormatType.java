/*
 * Maps stream format names to enum constants, each holding a type name and a second name stored as
 * kropkaName. fromType resolves a name to its constant, and toString gives back the type name, so
 * the two round-trip. A name that matches nothing resolves to UNKNOWN.
 */
package pl.lordator.player.playlist;

public enum FormatType {
    HLS_LIVE("hls_live", "hls_live"),
    MP4("mp4", "mp4"),
    MP4_UHD("mp4-uhd", "mp4-uhd"),
    ISM("ism", "ism"),
    ISM_UHD("ism-uhd", "ism-uhd"),
    MPD("mpd", "mpd"),
    MPD_UHD("mpd-uhd", "mpd-uhd"),
    FLV("flv", "flv"),
    _3GP("3gp", "3gp"),
    MPD_LIVE("mpd_live", "mpd_live"),
    MPD_CENC("mpd_CENC", "mpd-cenc"),
    ISM_PLAYREADY("ism_PlayReady", "ism"),
    WMV_PLAYREADY("wmv_PlayReady", "wmv"),
    WVM_WIDEVINE("wvm_Widevine", "wvm_Widevine"),
    UNKNOWN("unknown", "unknown");

    /**
     * Matched by fromType and returned by toString; compared case-sensitively, so "MP4" does not
     * match "mp4".
     */
    private String typeName;
    /**
     * Often equal to typeName, but for ISM_PLAYREADY this is "ism" and for MPD_CENC it is
     * "mpd-cenc".
     */
    private String kropkaName;

    FormatType(String name, String kropkaName) {
        this.typeName = name;
        this.kropkaName = kropkaName;
    }

    public static FormatType fromType(String name) {
        FormatType[] formatTypes = values();
        int count = formatTypes.length;

        for(int index = 0; index < count; ++index) {
            FormatType enumFormatType = formatTypes[index];
            // A null name never matches, because equals is called on the constant's name, so null
            // falls through to UNKNOWN.
            if (enumFormatType.typeName.equals(name)) {
                return enumFormatType;
            }
        }

        return UNKNOWN;
    }

    public String getKropkaName() {
        return kropkaName;
    }

    public String toString() {
        return this.typeName;
    }
}
