/*
 * Configuration for app open ads: a format cap (default -1), a minimum interval and the ad units
 * to use.
 */
package com.Dorvoto.AppOpen

data class AppOpen(val loadSbs: Boolean  = false, val adFormatCap: Int  = -1, val minInterval: Long  = 30, val adunits:List<AppOpenAdunit>)
