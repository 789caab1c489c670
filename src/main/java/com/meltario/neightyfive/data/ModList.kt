package com.meltario.neightyfive.data

/**
 * The mod list as the server sends it: a JSON array of posts, which Gson fills in order.
 */
class ModList : ArrayList<Mod>()
