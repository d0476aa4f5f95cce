/*
 * Turns the facet distribution of a search response into filter models; the distribution is a JSON
 * object mapping each facet name to an object of value-to-count pairs. numericRange reads a
 * facet's value keys as numbers to find its lowest and highest value. buildMainModel wraps the
 * per-value entries from buildSection into a single- or multi-selection section, or gives null
 * when there is nothing to show. translateFilterName maps facet keys to localized titles.
 */
package search.filters

import app.util.ResourceWrapper
import com.dorleza.customers.data.models.meili_search_search.FilterFacetType
import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel
import com.dorleza.customers.data.models.meili_search_search.SearchFilterSubModel
import com.google.gson.JsonObject
import kotlin.math.max
import kotlin.math.min

object SearchFilterMapper {

    fun numericRange(
        facetDistribution: JsonObject,
        keyName: String,
    ): java.util.ArrayList<Double> {
        // -Double.MAX_VALUE, not Double.MIN_VALUE, is the lowest Double; MIN_VALUE is the smallest
        // positive value and would lose negative keys.
        var minimum: Double = Double.MAX_VALUE
        var maximum: Double = -Double.MAX_VALUE
        // Only the key strings are read. With no keys (or no facet), the minimum keeps its
        // starting value and the maximum is 0, which callers read as no price range.
        facetDistribution.getAsJsonObject(keyName)
            ?.keySet()
            ?.forEach {
                // Each key must parse as a Double; a non-numeric key throws NumberFormatException
                // out of this method.
                it.toDouble().let { value ->
                    minimum = min(value, minimum)
                    maximum = max(value, maximum)
                }
            }
        // Example: keys "10", "25.5" and "3" give [3.0, 25.5]; a single key "7" gives [7.0, 7.0],
        // because equal bounds pass the check.
        return arrayListOf(minimum, if (minimum > maximum) 0.0 else maximum)
    }


    // One sub model per facet value, holding the value's count; empty when the key is missing.
    private fun buildSection(
        facetDistribution: JsonObject,
        keyName: String,
    ): List<SearchFilterSubModel> {
        // Gson's getAsJsonObject gives null for a missing key, which the safe calls below handle;
        // a key holding a non-object value throws instead.
        val facet = facetDistribution.getAsJsonObject(keyName)
        return facet?.keySet()?.map {
            // The count is read with asInt, which throws when the value cannot be read as an int;
            // entries keep the JSON object's key order.
            SearchFilterSubModel(
                it,
                false,
                facet.get(it).asInt,
            )
        } ?: mutableListOf()
    }

    /**
     * Returns null rather than an empty section when the facet is missing or has no values, so
     * callers can skip it; jsonKey is stored on the model alongside the title.
     */
    fun buildMainModel(
        facetDistribution: JsonObject,
        jsonKey: String,
        title: String,
        isMultipleSelection: Boolean,
    ): SearchFilterMainModel? {
        val subModels = buildSection(facetDistribution, jsonKey)
        val type = if (isMultipleSelection) FilterFacetType.MULTI_SELECTION else FilterFacetType.SINGLE_SELECTION

        return if (subModels.isEmpty()) null else SearchFilterMainModel(
            title,
            subModels,
            type,
            false,
            jsonKey,
        )
    }

    /**
     * Keys must match exactly, including the mix of underscore and hyphen spellings; any other
     * name is returned unchanged as its own title.
     */
    fun translateFilterName(
        filterName: String,
        resourcesUtil: ResourceWrapper,
    ): String {
        return when (filterName) {
            "level_one_category" -> resourcesUtil.getString(app.com.chefaa.R.string.main_category)
            "level_two_category" -> resourcesUtil.getString(app.com.chefaa.R.string.sub_category)
            "level_three_category" -> resourcesUtil.getString(app.com.chefaa.R.string.child_category)
            "brands" -> resourcesUtil.getString(app.com.chefaa.R.string.brands)
            "age-range" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_age_range)
            "color" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_color)
            "concentration" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_concentration)
            "flavor" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_flavor)
            "formulation" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_formulation)
            "free-from" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_free_from)
            "hair-color" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_hair_color)
            "hair-type" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_hair_type)
            "oral-care" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_oral_care)
            "pack-size" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_pack_size)
            "product-type" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_type)
            "scent" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_scent)
            "size" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_size)
            "special-features" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_special_features)
            "suitable-for" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_suitable_for)
            "skin-type" -> resourcesUtil.getString(app.com.chefaa.R.string.search_filter_skin_type)
            else -> filterName
        }
    }

}
