package app.state

import com.meltario.neightyfive.data.ModList

/**
 * What the list request ended with: the mods, or no list and the error code (900 for an empty or
 * missing list, otherwise the failed request's code).
 */
class ModListState(val modList: ModList?, val errorCode: Int?)
