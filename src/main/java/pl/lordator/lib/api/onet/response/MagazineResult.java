/*
 * Holds a decoded magazine response, with the JSON array under the key data mapped onto the
 * categories list.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.magazine.Category;

@Getter
@Setter
@ToString
public class MagazineResult {

    @Json(name = "data")
    private List<Category> categories;
    private String published;
}
