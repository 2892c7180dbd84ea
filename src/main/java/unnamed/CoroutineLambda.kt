/*
 * Asks for the notification permission when the current UiState holds an account, the platform is
 * API 33 or later, and the permission is not yet granted. Because the && check short-circuits,
 * older platforms never query it. The answer comes back through MainActivity's
 * onRequestPermissionsResult into ActivityLauncher.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope

/** Once signed in (API 33+), asks for the notification permission unless it is granted. */
class CoroutineLambda(@JvmField val context: Context, @JvmField val launcher: ActivityLauncher, @JvmField val viewModel: MainViewModel,
                      @JvmField val uiState: ObservableValue, continuation: Any?, @JvmField val kind: Int) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as UiState).account != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
