// Stand-in for the bug-report SDK's CreateIssueRequest (body of the create-issue call): the report's fields and the bundle it announces.
package com.jalvibex.library.serverapi.data;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateIssueRequest implements Serializable {
    public String app_token;
    public String access_token;
    public String type;
    public String summary;
    public String description;
    public int severity;
    public String reporter;
    public ArrayList<String> labels;
    public ArrayList<String> signatures;
    public Source source;
    public String created_on;
    public Environment environment;
    public long bundle_size;
    public String bundle_md5;
    public boolean has_jalvibex_error;

    /** Where the report came from: its kind (e.g. a shake, an upload call) and the calling place. */
    public static class Source implements Serializable {
        public String type;
        public String origin;

        public Source(String type) {
            this.type = type;
        }
    }
}
