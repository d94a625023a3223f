/*
 * Holds one fixed integer resource id as a shared constant.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int resourceId = 2131427350;
}
