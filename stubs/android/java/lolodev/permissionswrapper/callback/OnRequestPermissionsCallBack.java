// Stand-in for lolodev.permissionswrapper (not on Maven Central): the answer to a permission request.
package lolodev.permissionswrapper.callback;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission);
}
