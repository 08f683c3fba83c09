/*
 * Receives a permission request's code, the requested permissions and their grant results.
 */
package app.callback;

public interface PermissionResultCallback {
    void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
