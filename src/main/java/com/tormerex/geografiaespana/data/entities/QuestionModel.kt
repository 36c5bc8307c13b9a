/*
 * Plain question model with an id, a name and an optional photo, not a Room entity.
 */
package com.tormerex.geografiaespana.data.entities

data class QuestionModel(
    var id: Int,
    var name: String,
    var photo: String?
) {
    // Identity is based on the id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as QuestionModel

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes by id alone to match equals, so models with id 5 but different names count once
        // in a set.
        return id
    }
}
