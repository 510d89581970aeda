/*
 * lookUp("cat") requests lookup?text=cat on the base URL; an HTTP error comes back as an
 * unsuccessful Response, not as an exception.
 */
package api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import vocab.model.DefinitionBundle

/**
 * The dictionary service the word catcher asks: one look-up of a word, answered with its
 * definitions. The base URL comes from the setting WordCatcher reads.
 */
interface DictionaryApi {
    @GET("lookup")
    suspend fun lookUp(@Query("text") word: String?): Response<DefinitionBundle>
}
