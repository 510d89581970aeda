/*
 * Holds one user's profile strings, per-skill and overall rank numbers and a level; equality and
 * hashCode both cover all eleven fields in one order, so equal objects hash alike.
 */
package vocab.model

class UserRank {
	var username = ""
	var gender = "Male"
	var userType = "Free"
	var definitionRank: Long = 0
	var spellingRank: Long = 0
	var pronunciationRank: Long = 0
	var overallRank: Long = 0
	var avatarUri = ""
	var timeStamp = ""
	var userUID = ""
	var level = ""

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		// An exact class match is required, so an instance of a subclass never equals a UserRank.
		if(javaClass != other?.javaClass) return false

		other as UserRank

		if(username != other.username) return false
		if(gender != other.gender) return false
		if(userType != other.userType) return false
		if(definitionRank != other.definitionRank) return false
		if(spellingRank != other.spellingRank) return false
		if(pronunciationRank != other.pronunciationRank) return false
		if(overallRank != other.overallRank) return false
		if(avatarUri != other.avatarUri) return false
		if(timeStamp != other.timeStamp) return false
		if(userUID != other.userUID) return false
		if(level != other.level) return false

		return true
	}
	
	override fun hashCode(): Int {
		// Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow; a
		// non-negative Long rank below 2^31 hashes to itself, so definitionRank 5 contributes 5.
		// Every field is mutable and feeds the hash, so changing one after insertion into a
		// hash-based collection makes the object unfindable there.
		var result: Int
		result = username.hashCode()
		result = 31 * result + gender.hashCode()
		result = 31 * result + userType.hashCode()
		result = 31 * result + definitionRank.hashCode()
		result = 31 * result + spellingRank.hashCode()
		result = 31 * result + pronunciationRank.hashCode()
		result = 31 * result + overallRank.hashCode()
		result = 31 * result + avatarUri.hashCode()
		result = 31 * result + timeStamp.hashCode()
		result = 31 * result + userUID.hashCode()
		result = 31 * result + level.hashCode()
		return result
	}

	override fun toString(): String {
		return "[username: $username, defRank: $definitionRank, spellingRank: $spellingRank, pronunRank: $pronunciationRank, overallRank: $overallRank, " +
				"level: $level, timeStamp: $timeStamp, avatarUri: $avatarUri, userUID: $userUID]"
	}
}
