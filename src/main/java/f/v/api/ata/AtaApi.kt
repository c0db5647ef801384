package f.v.api.ata

import com.belmerix.apps.ata.model.AtaOfferResponse
import com.belmerix.apps.ata.model.AtaOffersResponse
import u.m0.e
import u.m0.q_2
import u.m0.r_2

interface AtaApi {
    /**
     * Relative path, resolved against the base URL set in buildAtaApi.
     */
    @e("api/ata")
    suspend fun fetchOffers(
        @r_2("pageSize") pageSize: Int,
        @r_2("pageNo") pageNo: Int,
        @r_2("debug") debug: Boolean,
        @r_2("sort") sort: String
    ): AtaOffersResponse

    /**
     * id and name fill the path placeholders; the other parameters become query parameters.
     */
    @e("api/ata/{id}")
    suspend fun fetchOffer(
        @q_2("id") id: Int,
        @r_2("debug") debug: Boolean
    ): AtaOfferResponse

    @e("api/ata/{name}/article")
    suspend fun fetchArticle(
        @q_2("name") appName: String,
        @r_2("debug") debug: Boolean
    ): AtaOfferResponse
}
