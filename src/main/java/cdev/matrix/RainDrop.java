package cdev.matrix;

import colorpicker.ColorUtils;
import config.Settings;
import math.Motion;

/**
 * One cell of a column. A drop passes its active state to its child once its own cycle completes,
 * so the highlight runs down the column.
 */
public class RainDrop {
    public static int instanceCount = 0;

    long nextFallTime;
    public int serial;
    RainDrop parent = null;
    RainDrop child = null;

    boolean isHead = true;
    boolean isTrailing = false;
    boolean active = false;
    boolean glowing = false;
    float brightness = 0;
    int alpha = 0;
    float highlightAlpha = 0;
    int highlightLevel = 0;
    float glowAlpha = 0;
    int glowLevel = 0;
    float fadeAlpha = 0;
    int fadeLevel = 0;
    float cycleLength = 1;
    float age = 0;
    float lifespan = 0;
    float progress = 0;
    float posX, posY;
    int color;

    String topChar = "";
    String midChar = "";
    String bottomChar = "";
    boolean dimmed = false;
    long lastUpdateTime = 0;
    boolean randomlyFading = false;
    boolean randomLength = false;
    float length = 0;
    public static String characters = "012345678ABCDEFGHIJKLMNOPQRTabcdefghijklmnopqrstuvwxz";
    Motion motion = new Motion();

    boolean hasGlow = false;
    float glowSpeed = 1;
    boolean highlighted = false;
    boolean sticky = false;
    boolean needsRespawn = false;
    int trailCount = 0;


    public RainDrop(float x, float y, RainDrop parent, boolean isTrailing, int color) {
        // Every instance takes the next number from a shared counter.
        this.serial = instanceCount++;

        this.posX = x;
        this.posY = y;
        this.parent = parent;
        this.isTrailing = isTrailing;
        if (parent != null) {
            this.isHead = false;
        }
        scheduleNext(true);
        this.color = color;
    }

    // Copies characters down from highlighted parents, then refreshes the top of that chain
    private void shiftCharacters() {
        // Requires parent to be non-null. Every highlighted ancestor along the walk must also have
        // a parent.
        RainDrop cursor = this;
        while (cursor.parent.highlighted) {

            cursor.topChar = cursor.parent.topChar;
            cursor.midChar = cursor.parent.midChar;
            cursor.motion.setDx(cursor.parent.motion.getDx());
            cursor.motion.setDy(cursor.parent.motion.getDy());
            cursor.trailCount++;
            cursor = cursor.parent;
        }

        cursor.randomizeChars();
        cursor.trailCount ++;
        // Blanked with a 200-in-1000 chance, or always after 12 shifts.
        if (ColorUtils.nextIntBelow(1000) < 200 || cursor.trailCount > 12) {
            cursor.topChar = "";
        }

        if (ColorUtils.nextIntBelow(1000) < 850 && cursor.trailCount > 15) {
            cursor.midChar = "";
        }
    }

    private void randomizeChars() {
        topChar = String.valueOf(characters.charAt(ColorUtils.nextIntBelow(characters.length())));
        midChar = topChar;
        // Integer division. With totalGlyphs 25 the threshold is 2, so about 8% of picks get a
        // different mid glyph. Below 10 the threshold is 0, so this never fires.
        if (ColorUtils.nextIntBelow(Settings.totalGlyphs) < Settings.totalGlyphs / 10) {
            midChar = String.valueOf(characters.charAt(ColorUtils.nextIntBelow(characters.length())));
        }
        bottomChar = String.valueOf(characters.charAt(ColorUtils.nextIntBelow(characters.length())));

        lastUpdateTime = Settings.now;
    }

    private void randomizeLength() {
        // Unless random, a child inherits its parent's length, so one column fades at one rate.
        if (randomLength) {
            length = ColorUtils.nextFloatInRange(Settings.disappearMin, Settings.disappearMax);

        } else {
            if (parent != null) {
                length = parent.length;
            } else {
                length = ColorUtils.nextFloatInRange(Settings.disappearMin, Settings.disappearMax);
            }
        }
    }

    public void scheduleNext(boolean initial) {
        if (initial) {
            // The first fall uses 0..fallMax so columns start at different times.
            nextFallTime = Settings.now + ColorUtils.nextIntInRange(0, Settings.fallMax);
        } else {
            nextFallTime = Settings.now + ColorUtils.nextIntInRange(Settings.fallMin, Settings.fallMax);
        }
    }

    public void update() {

        boolean handedOver = false;

        // A head restarts only after its lifespan has passed and its scheduled fall time is
        // reached.
        if (this.isHead && this.age > this.lifespan && nextFallTime <= Settings.now) {
            scheduleNext(false);
            randomlyFading = ColorUtils.nextIntBelow(1000) < 50;
            brightness = 255;
            highlightAlpha = 255;
            fadeAlpha = 255;
            active = true;
            progress = 0;
            cycleLength = ColorUtils.nextFloatInRange(Settings.speedFrom, Settings.speedTo);
            age = 0;
            lifespan = ColorUtils.nextFloatInRange(Settings.lifeMin, Settings.lifeMax);
            // Per-mille chance: the default 50 gives 500 in 1000.
            randomLength = ColorUtils.nextIntBelow(1000) < (Settings.randomDisappearing * 10);
            randomizeLength();

            randomizeChars();


        }

        // The active cell passes on to this drop once the parent has completed its cycle
        if (parent != null && parent.active && parent.progress >= parent.cycleLength) {
            if (parent.randomlyFading) {
                randomlyFading = ColorUtils.nextIntBelow(1000) < 750;
            } else {
                randomlyFading = ColorUtils.nextIntBelow(1000) < 50;
            }



            // Carries the overflow: parent progress 0.35 with cycle 0.3 starts this drop at 0.05.
            this.progress = parent.progress - parent.cycleLength;
            parent.progress = 0;
            this.cycleLength = parent.cycleLength;
            age = 0;
            lifespan = parent.lifespan;
            parent.active = false;
            active = true;
            randomLength = parent.randomLength;

            if (Settings.randomOpacity && (ColorUtils.nextIntBelow(1000) < 400)) {
                brightness = ColorUtils.nextIntInRange(125, 255);
            } else {
                brightness = 255;
            }
            highlightAlpha = 255;
            glowAlpha = 255;
            fadeAlpha = 255;
            // While the child is still alive, this drop stays inactive and dimmed and lives
            // twice as long.
            if (child != null && child.age < child.lifespan) {
                active = false;
                lifespan *= 2;
                dimmed = true;
            } else {
                dimmed = false;
            }

            if (ColorUtils.nextIntBelow(1000) < 100) {
                motion.setDx(ColorUtils.nextFloatInRange(-1, 1));
                motion.setDy(ColorUtils.nextFloatInRange(-1, 1));
            } else {
                motion.reset();
            }

            if (Settings.stayHighlighted) {
                dimmed = dimmed || ColorUtils.nextIntBelow(1000) < 30;
            }

            if(ColorUtils.nextIntBelow(1000) < 70){
                hasGlow = true;
                glowSpeed = ColorUtils.nextFloatInRange(0.6f, 1.2f);
            }else{
                hasGlow = false;
            }
            // Prevents adding frameDelta to progress in the same frame, because the carried
            // overflow already counts it.
            handedOver = true;
            randomizeLength();
            randomizeChars();

            // movingParts is per mille; the default 10 gives a 1% chance.
            if (!parent.highlighted && ColorUtils.nextIntBelow(1000) < Settings.movingParts) {
                highlighted = true;
                sticky = true;
                parent.dimmed = true;
                trailCount = 0;
            }

            if (!highlighted && parent.highlighted && ColorUtils.nextIntBelow(1000) < 800) {

                topChar = parent.topChar;
                highlighted = true;
                trailCount = 0;
                if(child == null) {
                    needsRespawn = true;
                }
            } else if (parent.highlighted) {
                parent.needsRespawn = true;
            }
        }

        if (this.age > this.lifespan) {
            // Fades by length per unit of frame time, so a longer length fades faster.
            brightness -= Settings.frameDelta * length;
        }

        alpha = (int) ColorUtils.clamp(brightness, 0, 255);

        // Dimmed drops keep their highlight and glow until their lifespan ends.
        boolean canContinue = !dimmed || this.age > this.lifespan;
        if (canContinue) {
            highlightAlpha -= Settings.frameDelta * Settings.highlightDuration;
        }

        highlightLevel = (int) ColorUtils.clamp(highlightAlpha, 0, 255);

        if (!dimmed || this.age > this.lifespan) {
            glowAlpha -= Settings.frameDelta * Settings.glowDuration;
        }
        glowLevel = (int) ColorUtils.clamp(glowAlpha, 0, 255);

        fadeAlpha -= Settings.frameDelta * Settings.appearingSpeed;
        fadeLevel = (int) ColorUtils.clamp(fadeAlpha, 0, 255);

        if (Settings.randomChanging) {
            // About one change per randomChangeRate * 3 updates.
            if (ColorUtils.nextIntBelow(Settings.randomChangeRate * 3) == 0) {
                randomizeChars();
            }
        }

        if (this.age > this.lifespan) {
            highlighted = false;
            sticky = false;
            needsRespawn = false;
            trailCount = 0;
        }

        // Wraps progress. A highlighted drop shifts its glyphs when it is flagged for respawn or
        // has not yet trailed.
        if (progress > cycleLength) {
            progress -= cycleLength;

            if (needsRespawn || (highlighted && trailCount == 0)) {
                shiftCharacters();
            }
        }

        if (!handedOver) {
            progress += Settings.frameDelta;
        }

        age += Settings.frameDelta;
    }


}
