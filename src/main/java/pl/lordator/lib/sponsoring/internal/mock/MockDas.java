/*
 * Gives fixed sample data for one sponsoring ad: a request URL string and the JSON of a response
 * with a single templated ad slot. getValidAdItem runs that JSON through AdItemMapper, so callers
 * get an AdItem built from the same parsing path as live responses, without any network request.
 * The strings are constants, so each call parses the same text again and returns a new item.
 */
package pl.lordator.lib.sponsoring.internal.mock;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public class MockDas {
    /**
     * Sample request text: a newline comes before each query part, so it reads as a list of
     * parameters (site, area, slot0, ver, DI, ppid, kvkwrd), not as a single-line URL.
     */
    public static final String REQUEST_URL = "https://ads.example/_s/csr-006/csr.json?\n" +
            "site=APP_NEWS_ANDROID_TEST_3\n" +
            "&area=exclusive:sponsoring\n" +
            "&slot0=flat-belkagorna\n" +
            "&ver=4.11.3677-BUILD-733daf4\n" +
            "&DI=d7785f1757af029b\n" +
            "&ppid=d7785f1757af029b\n" +
            "&kvkwrd=cs006r";

    /**
     * One ad of type "tpl", 320 by 50, whose data.meta holds adclick, actioncount and the size,
     * and whose data.fields holds ver, image, audit, click and audit2. The adclick value ends in
     * "URL=", and AdItem.getTplClick appends click straight after adClick.
     */
    public static final String VALID_RESPONSE_JSON =
            "{\n" +
                    " \"geoloc\": {\n" +
                    "  \"R\": 18,\n" +
                    "  \"P\": 31\n" +
                    " },\n" +
                    " \"ads\": [{\n" +
                    "  \"meta\": {\n" +
                    "   \"eligible\": false,\n" +
                    "   \"mailing_meta\": null,\n" +
                    "   \"server\": \"das\",\n" +
                    "   \"async_viewability\": null\n" +
                    "  },\n" +
                    "  \"width\": 320,\n" +
                    "  \"prio\": 10,\n" +
                    "  \"type\": \"tpl\",\n" +
                    "  \"slot\": \"flat-belkagorna\",\n" +
                    "  \"data\": {\n" +
                    "   \"meta\": {\n" +
                    "    \"width\": 320,\n" +
                    "    \"adclick\": \"http://ads.example/adclick/CID=16309/CCID=45158/DID=7312/IP=2018030809473180097058514/IV=2018030809473180097058514/CS=das/NID=1746213/S=APP_NEWS_ANDROID/A=SPONSORING/SID=flat-belkagorna/AT=1520498851/UUID=aeeb85975e643a9dbe55d48904ff2ae7/URL=\",\n" +
                    "    \"container_wrapper\": \"\",\n" +
                    "    \"slot\": \"flat-belkagorna\",\n" +
                    "    \"actioncount\": \"https://ads.example/eclk/das,16309,45158/IP=2018030809473180097058514/IV=2018030809473180097058514/\",\n" +
                    "    \"height\": 50,\n" +
                    "    \"inIFrame\": true,\n" +
                    "    \"adid\": \"das,16309,45158\"\n" +
                    "   },\n" +
                    "   \"fields\": {\n" +
                    "    \"ver\": \"20180307140327\",\n" +
                    "    \"image\": \"https://cdn.example/lps/1746213/creative/000/000037/000037908/sponsoring_das.jpg\",\n" +
                    "    \"audit\": \"https://ads.example/eclk/clk,8656,26738/sponsoring_DAS_vs_005_a/?1520498851\",\n" +
                    "    \"click\": \"http://ads.example/eclk/clk,8656,26738/click/\",\n" +
                    "    \"audit2\": \"https://ads.example/eclk/clk,8656,26738/sponsoring_DAS_vs_005_b/?1520498851\"\n" +
                    "   },\n" +
                    "   \"tplCode\": \"1746213/Sponsoring-Aplikacji\"\n" +
                    "  },\n" +
                    "  \"height\": 50,\n" +
                    "  \"id\": \"flat-belkagorna\",\n" +
                    "  \"adid\": \"das,16309,45158\"\n" +
                    " }],\n" +
                    " \"adsCheck\": \"ok\"\n" +
                    " \"ver\": \"20180307140327\",\n" +
                    "}";

    /**
     * The item's contents depend wholly on what AdItemMapper reads from the JSON above.
     */
    public static AdItem getValidAdItem() {
        return AdItemMapper.adItemFromResponseString(VALID_RESPONSE_JSON);
    }
}
