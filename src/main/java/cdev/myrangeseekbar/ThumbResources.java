package cdev.myrangeseekbar;

/**
 * Drawable resource id of the thumb dot that ThumbView loads.
 */
public abstract class ThumbResources {
    public static final int THUMB_DRAWABLE = 2131230863;
}
