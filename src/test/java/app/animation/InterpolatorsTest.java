/*
 * Checks that Interpolators.lerpInRange maps a value from 10..20 onto 0..100 and clamps inputs
 * outside that span.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterpolatorsTest {

    @Test
    public void lerpInRangeMapsAndClamps() {
        // 15 is halfway between 10 and 20, so it maps to 50.
        assertEquals(50f, Interpolators.lerpInRange(0, 100, 10, 20, 15), 1e-4f);
        assertEquals(0f, Interpolators.lerpInRange(0, 100, 10, 20, 5), 1e-4f);
        assertEquals(100f, Interpolators.lerpInRange(0, 100, 10, 20, 25), 1e-4f);
    }
}
