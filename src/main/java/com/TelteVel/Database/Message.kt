package com.TelteVel.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Message(
  @PrimaryKey(autoGenerate = true)
  val id: Int,
  val key: String,
  val isDefault: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Message) return false
    if (id != other.id) return false
    if (key != other.key) return false
    if (isDefault != other.isDefault) return false
    return true
  }

  /**
   * Combines the same three fields as equals with the usual 31 multiplier, so equal messages hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + key.hashCode()
    result = 31 * result + isDefault.hashCode()
    return result
  }

  override fun toString(): String {
    return "Message(id=$id, key=$key, isDefault=$isDefault)"
  }
}
