/*
 * Holds a definition with a selection flag; equality and hash use only id, so instances that share
 * an id match whatever their text or flag.
 */
package vocab.model

data class SelectableDefinition(val id: Int) {
	var isSelected: Boolean = false
	var partOfSpeech: String = ""
	var definition = ""
	var example = ""
	var translation = ""
	var frequency: Int = 1
	var category: String = ""

	override fun equals(other: Any?): Boolean {
		return when (other) {
			!is SelectableDefinition -> false
			else                     -> this.id == other.id
		}
	}

	override fun hashCode(): Int {
		return id
	}

	override fun toString(): String {
		return "YandexDefinition(id=$id)"
	}
}
