package com.algolia.search.model.recommendation

import kotlinx.serialization.Serializable

/**
 * Response for setting a strategy.
 */
@Serializable
public data class SetPersonalizationStrategyResponse(
    public val status: Int,
    public val message: String,
)
