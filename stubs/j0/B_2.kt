// Stand-in for the NavOptions constructor under its obfuscated name: hands on to NavOptions.Builder.
package j0

import androidx.navigation.NavOptions

fun B_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpTo: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setPopUpTo(popUpTo, popUpToInclusive)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
