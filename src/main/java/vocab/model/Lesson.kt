/*
 * Lesson record keyed by title that carries score sums for several categories, a status string and
 * an unlock flag, and turns the sums into percentages. equals, hashCode and hasTheSameContentAs
 * all use the same eight properties and leave out words. Parceling writes and reads those eight in
 * one fixed order, so writeToParcel and the Parcel constructor must change together.
 */
package vocab.model

import android.os.Parcel
import android.os.Parcelable

data class Lesson(val title: String) : Parcelable {
    var wordCount: Int = 0
    var pronunciationSum: Int = 0
    var spellingSum: Int = 0
    var definitionSum: Int = 0
    var overallSum: Int = 0
    var status: String = "CYDARIA_DEFAULT_CATEGORY"
    var isUnlocked: Boolean = false
    // The lesson's words, where a screen has loaded them; not part of the parcel.
    var words: List<WordEntry> = emptyList()

    /**
     * Each word is worth 3 points per category: definitionSum 6 with wordCount 4 gives 6 * 100 /
     * 12 = 50. When wordCount is 0 the divisor is 0, giving a float NaN or Infinity rather than an
     * exception.
     */
    fun getDefinitionPercentage(): Float {
        return (definitionSum.toFloat() * 100f / (wordCount * 3).toFloat())
    }

    fun getOverallPercentage(): Float {
        // overallSum is divided by 3 first because it spans three categories: overallSum 18 with
        // wordCount 4 gives 18 / 3 * 100 / 12 = 50.
        return (overallSum.toFloat() / 3f * 100f / (wordCount * 3).toFloat())
    }

    fun getPronunciationPercentage(): Float {
        return (pronunciationSum.toFloat() * 100f / (wordCount * 3).toFloat())
    }

    fun getSpellingPercentage() = (spellingSum.toFloat() * 100f / (wordCount * 3).toFloat())

    /**
     * Only these two status strings mark a user lesson; every other status, the default included,
     * does not.
     */
    private fun isUserLesson(): Boolean {
        return status == "USER_EXCEL_FILE" || status == "USER_DEFINED"
    }

    fun isNotUserLesson() = !isUserLesson()

    /**
     * Checks the same properties as equals but takes any Lesson directly, without the identity or
     * class checks.
     */
    fun hasTheSameContentAs(otherLesson: Lesson): Boolean = title == otherLesson.title &&
            definitionSum == otherLesson.definitionSum &&
            pronunciationSum == otherLesson.pronunciationSum &&
            spellingSum == otherLesson.spellingSum &&
            overallSum == otherLesson.overallSum &&
            isUnlocked == otherLesson.isUnlocked &&
            status == otherLesson.status &&
            wordCount == otherLesson.wordCount

    /**
     * words is left out, so two lessons with equal title, scores, status and flag are equal
     * whatever words they have loaded.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Lesson

        if (title != other.title) return false
        if (wordCount != other.wordCount) return false
        if (pronunciationSum != other.pronunciationSum) return false
        if (spellingSum != other.spellingSum) return false
        if (definitionSum != other.definitionSum) return false
        if (overallSum != other.overallSum) return false
        if (status != other.status) return false
        if (isUnlocked != other.isUnlocked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + wordCount
        result = 31 * result + pronunciationSum
        result = 31 * result + spellingSum
        result = 31 * result + definitionSum
        result = 31 * result + overallSum
        result = 31 * result + status.hashCode()
        result = 31 * result + isUnlocked.hashCode()
        return result
    }

    override fun toString(): String {
        return "Lesson(title=$title)"
    }

    /**
     * The write order must match the reads in the Parcel constructor exactly. isUnlocked travels
     * as a single byte, 1 or 0, and words is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(wordCount)
        parcel.writeInt(pronunciationSum)
        parcel.writeInt(spellingSum)
        parcel.writeInt(definitionSum)
        parcel.writeInt(overallSum)
        parcel.writeString(status)
        parcel.writeByte(if (isUnlocked) 0x01 else 0x00)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If readString returns null, toString turns it into the text "null" instead of failing.
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString()) {
        wordCount = parcel.readInt()
        pronunciationSum = parcel.readInt()
        spellingSum = parcel.readInt()
        definitionSum = parcel.readInt()
        overallSum = parcel.readInt()
        status = parcel.readString().toString()
        // Any nonzero byte reads as unlocked.
        isUnlocked = parcel.readByte() != 0x00.toByte()
    }

    /**
     * The Parcelable mechanism looks up this companion named CREATOR to rebuild lessons and arrays
     * of them.
     */
    companion object CREATOR : Parcelable.Creator<Lesson> {
        override fun createFromParcel(parcel: Parcel): Lesson {
            return Lesson(parcel)
        }

        override fun newArray(size: Int): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }
}
