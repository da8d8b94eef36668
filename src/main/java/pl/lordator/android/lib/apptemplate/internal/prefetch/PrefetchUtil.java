/*
 * Adjusts a Category in place according to app configuration and returns the same object. One
 * method removes the top-level "schemaId" key from the JSON query text when the configuration asks
 * for it. The other drops child categories when subcategories are disabled.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.domain.onet.model.Category;

public class PrefetchUtil {

    private static final String SCHEMA_ID = "schemaId";
    @NonNull private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public PrefetchUtil(@NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    /**
     * Text that is not valid JSON is returned unchanged. Valid JSON is re-serialized by
     * JSONObject, so key order and spacing may differ from the input even when schemaId is absent.
     */
    private String getQueryWithoutSchemaId(String basicQuery) {
        try {
            JSONObject jsonobject = new JSONObject(basicQuery);
            jsonobject.remove(SCHEMA_ID);
            return jsonobject.toString();
        } catch (JSONException e) {
        }
        return basicQuery;
    }

    @NonNull
    public Category filterSchemeId(@NonNull Category category) {
        // This path assumes category.getQuery() is non-null.
        if (appConfiguration.isRemoveSchemeId()) {
            String query = category.getQuery().getQuery();
            category.getQuery().setQuery(getQueryWithoutSchemaId(query));
        }
        return category;
    }

    public Category filterSubcategories(@NonNull Category category) {
        // With subcategories disabled, the children are set to null rather than to an empty list.
        if (!appConfiguration.isSubcategoriesEnabled()) {
            category.setChildren(null);
        }
        return category;
    }
}
