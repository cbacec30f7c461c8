/*
 * Requests the given permissions through PermissionX and shows the reason in a dialog with confirm
 * and cancel buttons when the user must be told why. The callback runs only once every permission
 * is granted.
 */
package com.zenreria.zdzq.util;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

/**
 * Asks for permissions through PermissionX, explaining why with the given reason.
 */
public class PermissionHelper {
    public interface Callback {
        void onGranted();
    }

    public static void request(FragmentActivity activity, String reason, Callback callback, String... permissions) {
        PermissionX.init(activity)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, reason, "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onGranted();
                    } else {
                        // Any denial ends here, with the reason shown as a short toast and no
                        // callback.
                        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
