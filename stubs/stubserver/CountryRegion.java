// Stand-in for the content API host: its getCountryRegion answer (the region of the data set's
// region table that holds a location).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * GET getCountryRegion?latitude=&longitude= (OnetApi.location; answered in a JSON-RPC envelope):
 * {"countryName", "regionName", "regionCode"} of the first region whose box (south..north,
 * west..east) holds the point.
 */
final class CountryRegion implements StubServer.Handler {

    private final DataSet data;

    CountryRegion(DataSet data) {
        this.data = data;
    }

    @Override
    public JsonElement handle(Map<String, String> query) {
        double latitude = coordinate(query, "latitude");
        double longitude = coordinate(query, "longitude");
        for (JsonElement element : data.regions()) {
            JsonObject region = element.getAsJsonObject();
            if (region.get("south").getAsDouble() <= latitude && latitude <= region.get("north").getAsDouble()
                    && region.get("west").getAsDouble() <= longitude && longitude <= region.get("east").getAsDouble()) {
                JsonObject result = new JsonObject();
                result.addProperty("countryName", DataSet.string(region, "countryName"));
                result.addProperty("regionName", DataSet.string(region, "regionName"));
                result.addProperty("regionCode", DataSet.string(region, "regionCode"));
                return result;
            }
        }
        throw new JsonRpcEndpoint.InvalidParams("no region at " + latitude + ", " + longitude);
    }

    private static double coordinate(Map<String, String> query, String name) {
        try {
            return Double.parseDouble(query.get(name));
        } catch (NullPointerException | NumberFormatException e) {
            throw new JsonRpcEndpoint.InvalidParams(name + " must be a number");
        }
    }
}
