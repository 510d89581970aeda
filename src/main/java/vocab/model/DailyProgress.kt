/*
 * Holds one day's float practice counters, keyed by a date string; equality and hashing use only
 * the date, so hash-based collections keep one entry per day.
 */
package vocab.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class DailyProgress(val date: String) {
	var defToday = 0f
	var spellingToday = 0f
	var pronunciationToday = 0f
	var perfectDefinitions = 0f
	var perfectSpellings = 0f
	var perfectPronunciation = 0f
	
	/**
	 * Parses date as yyyy-MM-dd in the default time zone, which gives local midnight; unparseable
	 * text throws ParseException.
	 */
	@Throws(ParseException::class)
	fun getDateMillis(): Long {
		return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date)!!.time
	}

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is DailyProgress) return false
		
		if(this.date != other.date) return false
		return true
	}

	override fun hashCode(): Int{
		return date.hashCode();
	}
	
	override fun toString(): String {
		return "[defToday: $defToday, spellingToday: $spellingToday, pronunToday: $pronunciationToday, perfectDef: $perfectDefinitions, perfectSpelling: $perfectSpellings, " +
				"prefectPronun: $perfectPronunciation, date: $date]";
	}
}
