/*
 * Represents one vocabulary word with its texts, category fields and three practice ratings, and
 * lets Android pass it between components as a Parcelable whose CREATOR rebuilds it through the
 * Parcel constructor. copy, equals and hashCode treat entries as values despite their mutable
 * fields.
 */
package vocab.model

import android.os.Parcel
import android.os.Parcelable

class WordEntry() : Parcelable {

	var id: Int = -1
	var word: String = ""
	var definition: String = ""
	var pOfSpeech: String = ""
	var example: String = ""
	var translation: String = ""
	var category: String = ""
	var categoryStatus: String = ""
	var defRating: Int = 0
	var spellingRating: Int = 0
	var pronunciationRating: Int = 0

	/**
	 * Reads values in exactly the order writeToParcel writes them, with the ratings between
	 * translation and category; reordering either side shifts every later field. A null string
	 * read throws NullPointerException through !!.
	 */
	constructor(parcel: Parcel): this() {
		id = parcel.readInt()
		word = parcel.readString()!!
		definition = parcel.readString()!!
		pOfSpeech = parcel.readString()!!
		example = parcel.readString()!!
		translation = parcel.readString()!!
		defRating = parcel.readInt()
		spellingRating = parcel.readInt()
		pronunciationRating = parcel.readInt()
		category = parcel.readString()!!
		categoryStatus = parcel.readString()!!
	}

	// Copies the entry, keeping its id
	fun copy(word: String = this.word,
	         definition: String = this.definition,
	         pOfSpeech: String = this.pOfSpeech,
	         example: String = this.example,
	         translation: String = this.translation,
	         defRating: Int = this.defRating,
	         spellingRating: Int = this.spellingRating,
	         pronunciationRating: Int = this.pronunciationRating,
	         category: String = this.category,
	         categoryStatus: String = this.categoryStatus): WordEntry {
		// Each parameter defaults to this entry's value, so copy(defRating = 3) changes only that
		// rating and returns a new object, leaving this one untouched.
		val entry = WordEntry()
		entry.id = id
		entry.word = word
		entry.definition = definition
		entry.pOfSpeech = pOfSpeech
		entry.example = example
		entry.translation = translation
		entry.defRating = defRating
		entry.spellingRating = spellingRating
		entry.pronunciationRating = pronunciationRating
		entry.category = category
		entry.categoryStatus = categoryStatus
		return entry
	}

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		// Requires the exact class and then compares all eleven fields, id included, so two
		// entries with the same text but different ids are unequal.
		if(javaClass != other?.javaClass) return false

		other as WordEntry

		if(id != other.id) return false
		if(word != other.word) return false
		if(definition != other.definition) return false
		if(pOfSpeech != other.pOfSpeech) return false
		if(example != other.example) return false
		if(translation != other.translation) return false
		if(defRating != other.defRating) return false
		if(spellingRating != other.spellingRating) return false
		if(pronunciationRating != other.pronunciationRating) return false
		if(category != other.category) return false
		if(categoryStatus != other.categoryStatus) return false

		return true
	}

	override fun hashCode(): Int {
		// Starts from id and folds in every field with the 31 multiplier, in the order equals
		// checks them; the Int ratings are added directly without a hash call.
		var result = id
		result = 31*result + word.hashCode()
		result = 31*result + definition.hashCode()
		result = 31*result + pOfSpeech.hashCode()
		result = 31*result + example.hashCode()
		result = 31*result + translation.hashCode()
		result = 31*result + defRating
		result = 31*result + spellingRating
		result = 31*result + pronunciationRating
		result = 31*result + category.hashCode()

		result = 31*result + categoryStatus.hashCode()
		return result;
	}

	/**
	 * Blank means empty or only whitespace, so a word of "  " fails; the other fields may stay
	 * empty.
	 */
	fun isValid(): Boolean {
		return !this.word.isBlank() && !this.definition.isBlank()
	}
	
	override fun toString(): String {
		return "[id: $id, Word: $word, Definition: $definition, POfS: $pOfSpeech, DefRating: $defRating, SpellRating: $spellingRating, PronunRating: $pronunciationRating, " +
				"example: $example, translation: $translation, Category: $category, CategoryStatus: $categoryStatus]"
	}

	/**
	 * Zero signals that the parceled data holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(this.id)
		parcel.writeString(this.word)
		parcel.writeString(this.definition)
		parcel.writeString(this.pOfSpeech)
		parcel.writeString(this.example)
		parcel.writeString(this.translation)
		parcel.writeInt(this.defRating)
		parcel.writeInt(this.spellingRating)
		parcel.writeInt(this.pronunciationRating)
		parcel.writeString(this.category)
		parcel.writeString(this.categoryStatus)
	}

	/**
	 * Android finds the creator through the static CREATOR field, which the companion's name
	 * supplies.
	 */
	companion object CREATOR : Parcelable.Creator<WordEntry> {
		override fun createFromParcel(parcel: Parcel): WordEntry {
			return WordEntry(parcel)
		}

		override fun newArray(size: Int): Array<WordEntry?> {
			return arrayOfNulls(size)
		}
	}
}
