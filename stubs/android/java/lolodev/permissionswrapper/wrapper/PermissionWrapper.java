// Stand-in for lolodev.permissionswrapper (not on Maven Central): asks for runtime permissions
// through the Android permission API. Held permissions are answered with onGrant at once; missing
// ones are requested through the activity's result registry and answered when the result comes.
package lolodev.permissionswrapper.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;

/**
 * Any context that is not a ComponentActivity has no result registry to ask through, so the call
 * answers onDenied with the first missing permission and no request is shown. The counter gives
 * each registration its own registry key, so requests in flight never share one, and the launcher
 * unregisters itself as soon as its result arrives. The result check walks the whole original
 * array: a permission counts as denied only if it is neither held now nor granted in the result,
 * and the first such one is reported.
 */
public class PermissionWrapper {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final Context context;
    private final String[] permissions;
    private final String rationale;
    private final boolean goSettings;
    private final OnRequestPermissionsCallBack callBack;

    private PermissionWrapper(Builder builder) {
        this.context = builder.context;
        this.permissions = builder.permissions;
        this.rationale = builder.rationale;
        this.goSettings = builder.goSettings;
        this.callBack = builder.callBack;
    }

    public void request() {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.onGrant();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            callBack.onDenied(missing.get(0));
            return;
        }
        final ComponentActivity activity = (ComponentActivity) context;
        if (rationale != null && showRationale(activity, missing)) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ask(activity, missing);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callBack.onDenied(missing.get(0));
                        }
                    })
                    .show();
        } else {
            ask(activity, missing);
        }
    }

    private static boolean showRationale(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private void ask(final ComponentActivity activity, List<String> missing) {
        final String key = "PermissionWrapper#" + REQUESTS.incrementAndGet();
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        String denied = null;
                        for (String permission : permissions) {
                            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                                    && !Boolean.TRUE.equals(result.get(permission))) {
                                denied = permission;
                                break;
                            }
                        }
                        if (denied == null) {
                            callBack.onGrant();
                            return;
                        }
                        // Denied for good (no rationale to show any more): offer the app's settings.
                        if (goSettings && !ActivityCompat.shouldShowRequestPermissionRationale(activity, denied)) {
                            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null)));
                        }
                        callBack.onDenied(denied);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = new String[0];
        private String rationale;
        private boolean goSettings;
        private OnRequestPermissionsCallBack callBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addPermissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder addPermissionRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder addPermissionsGoSettings(boolean goSettings) {
            this.goSettings = goSettings;
            return this;
        }

        public Builder addRequestPermissionsCallBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionWrapper build() {
            return new PermissionWrapper(this);
        }
    }
}
