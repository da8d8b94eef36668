/*
 * Supplies fixed test data for the splash ad code: a sample ad-request URL and an AdItem parsed
 * from a hard-coded response that holds one ad. The item is whatever
 * AdItemMapper.adItemFromResponseString produces for this input, so it follows any change in that
 * mapper.
 */
package pl.lordator.lib.splash.ad.internal.mock;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;

public class Mocks {

    public static String createJsonUrl() {
        return "http://ads.example/_s/csr-005/" +
                "app_site/exclusive:app_area/slots=splash/csr.json";
    }

    public static AdItem createValidMockBeen() {
        // One "tpl" ad whose meta and fields both give a 100 by 100 size and the same ver value,
        // plus an image URL, a time of 5, two audit URLs and a click URL; keep the duplicated size
        // and ver values in step when editing.
        String json = "{\n" +
                "\"ads\": [\n" +
                "  {\n" +
                "    \"type\": \"tpl\",\n" +
                "    \"data\": {\n" +
                "      \"meta\": {\"width\": 100, \"height\": 100, \"ver\": 1234567},\n" +
                "      \"fields\": {\n" +
                "      \"image\": \"http://cdn.example/images/mastt/Mzk7MDA_/82e9285ae05da9aa936083535d5dd603.png\",\n" +
                "      \"time\": 5,\n" +
                "      \"audit\": \"http://ads.example/eclk/fa4,125202,255119/view?1456399787\",\n" +
                "      \"click\": \"http://ads.example/adclick/CID=125202/CCID=255119/CT=str/URL=http://m.portal.example\",\n" +
                "      \"txt\": \"Partner aplikacji\",\n" +
                "      \"ver\": 1234567,\n" +
                "      \"width\": 100,\n" +
                "      \"audit2\": \"http://clk.portal.example/clk,5450,16749/view/\",\n" +
                "      \"height\": 100\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "]\n" +
                "}";
        return AdItemMapper.adItemFromResponseString(json);
    }
}
