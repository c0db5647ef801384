package f.v.api

import f.v.api.ata.AtaApi
import f.v.api.cpa.CpaApi
import r.e0
import u.f0
import u.k0.a.h_2
import java.util.Objects

object ApiProvider {
    private val httpClient: e0

    /**
     * One client with BASIC-level logging is shared by both Retrofit services.
     */
    init {
        val builder = e0.a()
        val httpLoggingInterceptor = r.r0.a()
        httpLoggingInterceptor.c(r.r0.a.a_2.BASIC)
        builder.a(httpLoggingInterceptor)
        httpClient = e0(builder)
    }

    private var ataApi: AtaApi? = null

    private var cpaApi: CpaApi? = null

    private fun buildAtaApi(): AtaApi {
        val retrofit = f0.b().run {
            // Retrofit requires the base URL to end in a slash; relative endpoint paths resolve
            // against it.
            a("https://data.promo-hub.example/")
            c(httpClient)
            // Both builders add the same two factories; only the base URL differs.
            e.add(Objects.requireNonNull(h_2.b(), "factory == null"))
            d.add(Objects.requireNonNull(u.l0.a.a.c(), "factory == null"))
            b()
        }
        return retrofit.b(AtaApi::class.java)
    }

    private fun buildCpaApi(): CpaApi {
        val retrofit = f0.b().run {
            a("https://deals.offer-net.example/")
            c(httpClient)
            e.add(Objects.requireNonNull(h_2.b(), "factory == null"))
            d.add(Objects.requireNonNull(u.l0.a.a.c(), "factory == null"))
            b()
        }
        return retrofit.b(CpaApi::class.java)
    }

    fun getAtaApi(): AtaApi {
        // The recheck inside the lock keeps two concurrent callers from each building an instance.
        return ataApi ?: synchronized(this) {
            ataApi ?: buildAtaApi().also { ataApi = it }
        }
    }

    fun getCpaApi(): CpaApi {
        return cpaApi ?: synchronized(this) {
            cpaApi ?: buildCpaApi().also { cpaApi = it }
        }
    }
}
