/*
 * Holds a permission name string constant under Manifest.permission.
 */
package applications.era.chatapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="applications.era.hotgirlgroup.permission.C2D_MESSAGE";
    }
}
