/*
 * Fetches topic cards from the search service, always passing the fixed argument "rankings_mix",
 * and returns the wrapped BaseResponse.
 */
package com.elvatro.search.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.search.bean.SearchTopicCards
import com.elvatro.search.net.HttpApi

private suspend fun topicCardsRequest(): BaseResponse<SearchTopicCards> = HttpApi().API_SERVICE_SEARCH.getTopicCards(
    "rankings_mix"
)
