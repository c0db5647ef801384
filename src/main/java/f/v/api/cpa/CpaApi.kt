package f.v.api.cpa

import com.belmerix.apps.cpa.model.CpaOffersCategory
import com.belmerix.apps.cpa.model.CpaOffersResponse
import u.e0
import u.m0.e
import u.m0.r_2

interface CpaApi {
    /**
     * usePixel=1 is fixed in the path; annotated parameters are appended after it.
     */
    @e("api/cpadrawer?usePixel=1")
    suspend fun fetchCpaOffers(
        @r_2(value = "packageName") packageName: String, @r_2(value = "versionCode") versionCode: Int, @r_2(value = "gaId") gaId: String,
        @r_2(value = "uc") userClass: String, @r_2(value = "results") results: Int
    ): e0<CpaOffersResponse>

    /**
     * startFrom carries the page number, not an item offset.
     */
    @e("api/v2/cpa?usePixel=1")
    suspend fun fetchCpaOffersV2(
        @r_2(value = "packageName") packageName: String, @r_2(value = "versionCode") versionCode: Int, @r_2(value = "gaId") gaId: String,
        @r_2(value = "uc") userClass: String, @r_2(value = "categoryId") categoryId: Int, @r_2(value = "startFrom") pageNumber: Int,
        @r_2(value = "resultId") resultId: String
    ): e0<CpaOffersResponse>

    /**
     * An absolute URL overrides the base URL, so this call goes to another host.
     */
    @e("https://blog.promo-hub.example/wp-json/custom_data/v1/categories")
    suspend fun fetchCategories(): e0<Array<CpaOffersCategory>>
}
