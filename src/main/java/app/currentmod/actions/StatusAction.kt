/*
 * Runs one deferred step picked by kind and casts the two untyped arguments to the types that step
 * needs. Kind 0 sets a fragment's view-model status to UNPACK or INSTALL, and other kinds forward
 * a Mod to HomeFragment.onModClicked.
 */
package app.currentmod.actions

import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.home.HomeFragment

class StatusAction(private val kind: Int, private val target: Any, private val argument: Any) : () -> Unit {

    override fun invoke() {
        when(kind){
            0 -> {
                // Any status other than UNPACK, such as FAIL or DOWNLOAD, becomes INSTALL.
                if((target as InstallStatus) == InstallStatus.UNPACK){
                    (argument as CurrentModFragment).viewModel.setStatus(InstallStatus.UNPACK)
                }else{
                    (argument as CurrentModFragment).viewModel.setStatus(InstallStatus.INSTALL)
                }
            }
            else -> {
                (target as HomeFragment).onModClicked(argument as Mod)
            }
        }
    }
}
