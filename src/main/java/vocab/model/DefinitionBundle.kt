/*
 * Gson-mapped model of nested data: a bundle holds definitions, each definition holds
 * translations, and each translation may hold examples that carry their own translations.
 */
package vocab.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names are the keys read from the source data; renaming a property leaves them
 * unchanged.
 */
data class DefinitionBundle(@SerializedName("def") var definitions: List<Definition>) {
    data class Definition(
        var text: String,
        @SerializedName("pos") var partOfSpeech: String,
        @SerializedName("tr") var translations: List<Translation>,
        @SerializedName("ts") var phonetics: String
    )

    data class Translation(
        var text: String,
        @SerializedName("mean") var meaning: List<Any>,
        @SerializedName("pos") var partOfSpeech: String,
        @SerializedName("ex") var examples: List<Example>?,
        @SerializedName("syn") var synonyms: List<Any>,
        @SerializedName("fr") var frequency: Int
    ) {
        /**
         * Equality compares all six properties while hashCode uses only three of them, so equal
         * instances still hash alike and hash-based sets and maps stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires an exact class match, so an instance of any subclass is never equal to a
            // Translation.
            if (javaClass != other?.javaClass) return false

            other as Translation

            if (text != other.text) return false
            if (meaning != other.meaning) return false
            if (partOfSpeech != other.partOfSpeech) return false
            // examples is nullable: two nulls compare equal, and null never equals a non-null
            // list.
            if (examples != other.examples) return false
            if (synonyms != other.synonyms) return false
            if (frequency != other.frequency) return false

            return true
        }

        // Only text, part of speech and frequency take part in the hash
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + partOfSpeech.hashCode()
            result = 31 * result + frequency
            return result
        }
    }

    /**
     * translations is nullable, so callers must handle an example that has no list.
     */
    data class Example(var text: String, @SerializedName("tr") var translations: List<TranslationOfExample>?)

    data class TranslationOfExample(var text: String)
}
