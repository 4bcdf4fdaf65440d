/*
 * Mutable contact source record whose data class equality covers all four fields, with hashCode
 * and toString overridden.
 */
package com.TelteVel.models

data class ContactSource(
    var count: Int, var name: String, var type: String, var publicName: String
) {
    /**
     * Joins name and type with a colon, so "a" and "b" give "a:b".
     */
    fun getNameWithType() = "$name:$type"

    // Hash and text use the field order name, type, publicName, count
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + publicName.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactSource(name=$name, type=$type, publicName=$publicName, count=$count)"
    }
}
