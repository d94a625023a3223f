/*
 * Draws a grid of RainDrop cells onto a Canvas supplied by the caller, each cell as a character or
 * square with optional smeared, blurred and glow layers, dot outlines and an FPS overlay. The
 * constructor takes density from the shorter screen side, lays out the grid, links each drop to
 * the one above it, and then builds the Paints. update() advances the timing fields in Settings
 * and every drop, then draw() paints the frame; setCanvas must run before the first draw because
 * canvas starts null. Glyph bitmap caches are built lazily inside draw() while the need flags are
 * set.
 */
package cdev.matrix;

import colorpicker.ColorUtils;
import config.Settings;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.util.HashMap;

public class MatrixRain {
	public static int backgroundColor = 0xFF36399A;
	public static int trailColor;
	public static int charColor = 0x7C80D9;
	public static int glowColor;
	RainDrop[] drops;
	boolean portrait = true;
	float density;
	Canvas canvas;
	/**
	 * Glyph caches keyed by one-character strings, plus an empty-string key mapped to a blank 1x1
	 * bitmap.
	 */
	HashMap<String, Bitmap> blurredChars, blurredHorizontalChars, lightChars;
	/**
	 * Bitmap sizes recorded by the generate methods; draw() subtracts half of them to centre a
	 * cached bitmap on a drop.
	 */
	int blurredWidth, blurredHeight, blurredHorizontalWidth, blurredHorizontalHeight, lightWidth, lightHeight, width, height;
	Paint fillPaint, trailPaint, strokePaint, titlePaint, hudPaint, dotPaint, accentPaint,
	charPaint, charGlowPaint, charBlurPaint, headPaint, headGlowPaint, headBlurPaint, charShadowPaint;
	/**
	 * Per-frame FPS samples, newest at index 0; fps is their average.
	 */
	private int[] fpsHistory = new int[50];
	private int fps = 0;
	int dropCount = 0, columns = 0, rows = 0;
	float charSize = 0;
	boolean needsBlurredChars = true;
	boolean needsLightChars = true;

	public MatrixRain(int canvasWidth, int canvasHeight) {
		width = canvasWidth;
		height = canvasHeight;
		init();
	}

	/**
	 * Glyphs are centred on the drop, shifted by motion times charSize/2.2 when jitter is on.
	 * Drops with glow grow by glowSpeed when glow scaling is on. This sets the paint's text size
	 * as a side effect, which the blur generators later pick up from charPaint.
	 */
	private void drawChar(String str, Canvas canvas, RainDrop c, Paint paint) {
		float x = c.posX;
		float y = c.posY;
		if(Settings.jitterEnabled) {
			x += c.motion.getX() * charSize / 2.2f;
			y += c.motion.getY() * charSize / 2.2f;	
		}
		float scaleFactor = 1f;
		if(Settings.useGlowScale) scaleFactor = c.glowSpeed;
			
		if(Settings.drawAsRects) {
			float r = charSize / 1.6f;
			if(c.hasGlow) r *= scaleFactor;
			canvas.drawRect(x - r, y - r, x + r, y + r, paint);
		} else {
			if(c.hasGlow) paint.setTextSize(charSize * scaleFactor * Settings.charScale);
			else paint.setTextSize(charSize * Settings.charScale);
			// Align.CENTER only centres horizontally, so the baseline is moved down a third of the
			// text size to sit the glyph roughly on posY.
			canvas.drawText(str, x, y + paint.getTextSize() / 3f, paint);
		}
	}

	private void init() {
		// One percent of the shorter side, e.g. 1080x1920 gives 10.8.
		density = Math.min(width, height) / 100f;
		Settings.density = density;
		Settings.screenWidth = width;
		Settings.screenHeight = height;
		if(width > height) portrait = false;
		for(int i= 0; i < fpsHistory.length; i++) {
			fpsHistory[i] = 0;
		}
		// initDrops must run first because it sets charSize, which initPaints uses for text sizes
		// and the blur radius.
		initDrops();
		initPaints();
	}

	public void draw() {
		Paint blurPaint;
		float x, y;

		// The caches depend on charSize and charPaint's text size, so setting a flag forces a
		// rebuild on the next frame. generateLightChars clears its own flag.
		if(needsBlurredChars) {
			generateBlurredChars();
			generateBlurredHorizontalChars();
			needsBlurredChars = false;
		}
		if(needsLightChars) {
			generateLightChars();
		}

		canvas.drawColor(backgroundColor);

		for(int i=0;i<dropCount;i++) {
			RainDrop drop = drops[i];

			charPaint.setColor(drop.color);
			// The fade is subtracted from the drop's alpha and clamped at 0 so the paint never
			// gets a negative alpha.
			charPaint.setAlpha(Math.max(0, drop.alpha - drop.fadeLevel));
			if(drop.alpha > 0) drawChar(drop.topChar, canvas, drop, charPaint);

			// A fresh Paint per drop carries only the alpha, scaled by blurStrength.
			blurPaint = new Paint();
			blurPaint.setAlpha((int)(Math.max(0, drop.alpha - drop.fadeLevel) * Settings.blurStrength));

			if(Settings.showBlur && drop.alpha > 1 && !drop.midChar.equals("")) { // Mid char blur
				
				
				x = drop.posX - blurredWidth / 2f;
				y = drop.posY - blurredHeight / 2f;
				
				// Randomly fading drops swap the smeared mid glyph for the soft light bitmap of
				// their bottom char, which has its own size.
				if(drop.randomlyFading) {
					x = drop.posX - lightWidth / 2f;
					y = drop.posY - lightHeight / 2f;
				}
				
				if(Settings.jitterEnabled) {
					x += drop.motion.getX() * charSize / 2.2f;
					y += drop.motion.getY() * charSize / 2.2f;	
				}
				canvas.drawBitmap(
				drop.randomlyFading ? lightChars.get(drop.bottomChar) : blurredChars.get(drop.midChar), x, y, blurPaint);
			}

			// GLOW CHAR
				charGlowPaint.setAlpha(Math.max(0, drop.highlightLevel - drop.fadeLevel));
				// The glow layer is drawn whenever highlightLevel is positive, with no Settings
				// check.
				if(drop.highlightLevel > 0) drawChar(drop.topChar, canvas, drop, charGlowPaint);
			if(Settings.showCharGlow) { // BLUR CHAR
				charBlurPaint.setAlpha(Math.max(0, drop.glowLevel - drop.fadeLevel));
				if(drop.alpha > 1) drawChar(drop.topChar, canvas, drop, charBlurPaint);
			}
		}

		if(Settings.showDots) {
			// half the size of a dot cell
			x = y =  Math.min(Settings.screenWidth,Settings.screenHeight) / Settings.dropsPerAxis / 2f;
			for(int i=0;i<dropCount;i++) {
				if(Settings.showDimmedDots && drops[i].age < drops[i].lifespan) {
					canvas.drawRect(drops[i].posX - x, drops[i].posY - y, drops[i].posX + x, drops[i].posY + y, strokePaint);
				}
				if(drops[i].highlighted) {
					canvas.drawRect(drops[i].posX - x, drops[i].posY - y, drops[i].posX + x, drops[i].posY + y, strokePaint);
				}
			}
			// The HUD starts 5% in from the left, at a height equal to the shorter screen side.
			x = 5f * density;
			y = 100f * density;
			float yOffset = 4f * density;
			canvas.drawText("FPS: "+fps, x, y, hudPaint);
			canvas.drawText("frames: "+Settings.frames, x, y + yOffset, hudPaint);
			canvas.drawText("delta: "+ Settings.deltaTime +" mls", x, y + yOffset * 2, hudPaint);
		}
	}


	public void generateBlurredChars() {
		//Blur the chars as little clouds and bitmap them
		Log.d("MyEngine", "START generateBlurredChars()");
		String c;
		Bitmap bitmap;
		Canvas canvas;
		if(blurredChars != null) blurredChars.clear();
		blurredChars = new HashMap<>();
		// The cell is 1.2 text sizes wide and 2.2 tall, leaving room for the vertical smear.
		int w = (int)(charSize * Settings.charScale * 1.2f);
		int h = (int)(charSize * Settings.charScale * 2.2f);
		blurredWidth = w;
		blurredHeight = h;
		float wc = w / 2f; // width center
		// Centre plus a third of the text size, matching the baseline offset in drawChar.
		float hc = h / 2f + charSize * Settings.charScale / 3f;
		int steps = (int)(charSize * Settings.charScale * 1.2f);

		// The glyph is stamped once per pixel of smear, so each pass is faint and the overlaps
		// build the cloud. With charSize 37.8 and charScale 1: steps = 45, alpha = (int)(255 / 45
		// * 3) = 17. draw() resets charPaint's alpha for each drop afterwards.
		charPaint.setAlpha((int)(255f / steps * 3f));
		for(int i = 0; i < RainDrop.characters.length(); i++) {
			c = String.valueOf(RainDrop.characters.charAt(i));
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			for(int j = 0; j < steps; j++) {
				// Each pass shifts one pixel down, from hc - steps/2 to hc + steps/2.
				canvas.drawText(c, wc, hc - steps / 2 + j, charPaint);
			}
			blurredChars.put(c, bitmap);
		}
		blurredChars.put("", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		Log.d("MyEngine", "END generateBlurredChars()");
	}

	public void generateBlurredHorizontalChars() {
		//Blur the chars as little clouds and bitmap them
		Log.d("MyEngine", "START generateBlurredHorizontalChars()");
		String c;
		Bitmap bitmap;
		Canvas canvas;
		if(blurredHorizontalChars != null) blurredHorizontalChars.clear();
		blurredHorizontalChars = new HashMap<>();
		// Same smear as generateBlurredChars with the axes swapped: a wide cell, and passes
		// stepped one pixel to the right.
		int w = (int)(charSize * Settings.charScale * 2.2f);
		int h = (int)(charSize * Settings.charScale * 1.2f);
		blurredHorizontalWidth = w;
		blurredHorizontalHeight = h;
		float wc = w / 2f; // width center
		float hc = h / 2f + charSize * Settings.charScale / 3f;
		int steps = (int)(charSize * Settings.charScale * 1.2f);
		charPaint.setAlpha((int)(255f / steps * 3f));
		for(int i = 0; i < RainDrop.characters.length(); i++) {
			c = String.valueOf(RainDrop.characters.charAt(i));
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			for(int j = 0; j < steps; j++) {
				canvas.drawText(c, wc - steps / 2 + j, hc, charPaint);
			}
			blurredHorizontalChars.put(c, bitmap);
		}
		blurredHorizontalChars.put("", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		Log.d("MyEngine", "END generateBlurredHorizontalChars()");
	}	

	public void generateLightChars() {
		Log.d("MyEngine", "START generateLightChars()");
		if(lightChars != null) lightChars.clear();
		lightChars = new HashMap<>();
		String c;
		Bitmap bitmap;
		Canvas canvas;
		// Square cell of 1.2 text sizes on each side.
		int w = (int)(charSize * Settings.charScale * 1.2f);
		int h = (int)(charSize * Settings.charScale * 1.2f);
		lightWidth = w;
		lightHeight = h;
		float wc = w / 2f; // width center
		float hc = h / 2f + charSize * Settings.charScale / 3f;

		// A separate paint leaves charPaint untouched. A single draw is softened by a mask blur of
		// radius text size / 15 and drawn at alpha 191.
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStyle(Paint.Style.FILL);
		p.setColor(charColor);
		p.setTypeface(Settings.typefaceMono);
		p.setTextSize(charSize * Settings.charScale);
		p.setTextAlign(Paint.Align.CENTER);
		p.setAlpha(255 - 64);
		p.setMaskFilter(
		new BlurMaskFilter(charSize * Settings.charScale / 15f, BlurMaskFilter.Blur.NORMAL));
		for(int i = 0; i < RainDrop.characters.length(); i++) {
			c = String.valueOf(RainDrop.characters.charAt(i));
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			canvas.drawText(c, wc, hc, p);
			lightChars.put(c, bitmap);
		}
		lightChars.put("", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		needsLightChars = false;
		Log.d("MyEngine", "END generateLightChars()");
	}


	public void initPaints() {
		//Fill
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.WHITE);
		fillPaint.setAlpha(125);

		//Stroke
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(Color.WHITE);	
		strokePaint.setAlpha(125);

		// HUD paint
		hudPaint = new Paint();
		hudPaint.setAntiAlias(true);
		hudPaint.setColor(Color.WHITE);
		hudPaint.setStyle(Paint.Style.FILL);
		hudPaint.setTextSize(2.5f * density);
		hudPaint.setAlpha(255);
		// A black shadow of radius 2 * density is drawn behind the HUD text.
		hudPaint.setShadowLayer(2f * density, 0f, 0f, Color.BLACK);

		// Accent paint
		accentPaint = new Paint();
		accentPaint.setAntiAlias(true);
		accentPaint.setStyle(Paint.Style.FILL);
		accentPaint.setColor(0xFFFED430);


		// Header paint
		titlePaint = new Paint();
		titlePaint.setAntiAlias(true);
		titlePaint.setStyle(Paint.Style.FILL);
		titlePaint.setStrokeWidth(density);
		titlePaint.setColor(charColor);
		titlePaint.setTextSize(5f * density);
		titlePaint.setTextAlign(Paint.Align.CENTER);

		//Dots paint
		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setStrokeWidth(Math.max(1, density / 5f));
		dotPaint.setStyle(Paint.Style.STROKE);
		dotPaint.setStrokeCap(Paint.Cap.ROUND);
		dotPaint.setColor(charColor);
		dotPaint.setAlpha(126);

		// Char paint
		charPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		charPaint.setColor(charColor);
		charPaint.setStyle(Paint.Style.FILL);
		charPaint.setTypeface(Settings.typefaceMono);
		charPaint.setTextSize(charSize);
		charPaint.setTextAlign(Paint.Align.CENTER);

		// Char glow paint
		charGlowPaint = new Paint(charPaint);
		charGlowPaint.setColor(glowColor);

		// Char glow blur paint
		charBlurPaint = new Paint(charPaint);
		charBlurPaint.setColor(glowColor);
		// Blur radius is two thirds of charSize.
		charBlurPaint.setMaskFilter(new BlurMaskFilter(
		charSize * 0.666f, BlurMaskFilter.Blur.NORMAL));

		// Char shadow paint
		charShadowPaint = new Paint(charPaint);
		charShadowPaint.setColor(backgroundColor);


		// Head paint
		headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		headPaint.setColor(charColor);
		headPaint.setStyle(Paint.Style.FILL);
		headPaint.setTypeface(Settings.typefaceTitle);
		headPaint.setTextSize(charSize * 1.666f);
		headPaint.setTextAlign(Paint.Align.CENTER);

		// Head glow paint
		headGlowPaint = new Paint(headPaint);
		headGlowPaint.setColor(glowColor);

		// Head glow blur paint
		headBlurPaint = new Paint(headPaint);
		headBlurPaint.setColor(backgroundColor);

		// Trail paint
		trailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		trailPaint.setColor(trailColor);
	}

	public void initDrops() {
		// The shorter axis gets dropsPerAxis cells and the longer axis as many whole cells of that
		// size as fit. For 1080x1920 and 20: columns = 20, cell 54, rows = floor(1920 / 54) = 35,
		// giving 700 drops.
		if(Settings.screenWidth < Settings.screenHeight) {
			// portrait
			columns = Settings.dropsPerAxis;
			rows = (int)Math.floor(height / (((float)width / columns)));
		} else {
			// landscape
			rows = Settings.dropsPerAxis;
			columns = (int)Math.floor(width / (((float)height / rows)));
		}
		dropCount = columns * rows;
		Settings.dropTotal = dropCount;
		Settings.dropColumns = columns;
		Settings.dropRows = rows;
		drops = new RainDrop[dropCount];

		// Spacing uses the width for both axes. For 1080 across 20 columns it is 1080 / 20.5 ≈
		// 52.7, and originX = (1080 − 19 × 52.7) / 2 ≈ 39.5 centres the grid.
		float spacing = Settings.screenWidth / (columns + 0.5f);			
		float originX = (Settings.screenWidth - (columns - 1) * spacing) / 2;
		float originY = (Settings.screenHeight - (rows - 1) * spacing) / 2;
		for(int i = 0; i < rows; i++) {
			for(int j = 0; j < columns; j++) {
				// Each drop gets the drop directly above as parent, null in the top row, and a
				// flag that is true for the upper half of rows.
				drops[i * columns + j] = new RainDrop(
				originX + j * spacing,
				originY + i * spacing,
				i > 0 ? drops[(i - 1) * columns + j] : null,
				i < rows / 2, randomColor());
			}
		}

		// Child links are set in a second pass so every drop's parent points back to it.
		for(int i = 0; i < dropCount;i++) {
			RainDrop c = drops[i];
			if(c.parent != null) c.parent.child = c;
		}
		// For density 10.8 and 20 drops per axis: 10.8 × 70 / 20 = 37.8.
		charSize = Settings.density * (70f / Settings.dropsPerAxis);
	}

	public void resetDrops() {
		// Only the top row, indices 0 to columns − 1, is rescheduled.
		for(int i = 0;i < columns;i++) {
			drops[i].scheduleNext(true);
		}
	}

	public void setCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	public void update() {
		// Delta time
		if(Settings.lastFrameMillis == 0) Settings.lastFrameMillis = System.currentTimeMillis();
		Settings.deltaTime = (int)(System.currentTimeMillis() - Settings.lastFrameMillis);
		Settings.frameDelta = Settings.deltaTime / 1000.0f;
		Settings.lastFrameMillis = System.currentTimeMillis();
		Settings.now += Settings.deltaTime;
		Settings.frames += 1;

		// FPS
		int avgFPS = 0;
		// Summing runs from the end and shifts each sample one place older. It adds the old index
		// 0 before overwriting it, so the average covers the previous 50 samples and leaves out
		// the new one.
		for(int i = fpsHistory.length - 1;i > 0;i--) {
			avgFPS += fpsHistory[i];
			fpsHistory[i] = fpsHistory[i - 1];
		}
		avgFPS += fpsHistory[0];
		// For example, a 16 ms frame gives 1000 / 16 = 62. A zero delta records 0, which lowers
		// the average.
		fpsHistory[0] = Settings.deltaTime > 0 ? 1000 / Settings.deltaTime : 0;
		fps = avgFPS / fpsHistory.length;

		for(int i = 0;i < dropCount;i++) {
			drops[i].update();
		}
	}

	public int randomColor() {
		float[] hsv = new float[3];
		Color.colorToHSV(charColor, hsv);
		// The hue moves by a random amount within ±hueShift × 1.2 degrees, e.g. ±60 for hueShift
		// 50. Saturation and value are kept, and HSVToColor returns an opaque colour.
		float hueVar = Settings.hueShift * 360f / 300f;
		float newHue = hsv[0] + ColorUtils.nextFloatInRange(-hueVar, hueVar);

		// Wraps the hue back into 0..360 after a shift past either end.
		if(newHue < 0) newHue += 360;
		if(newHue > 360) newHue = newHue % 360;
		hsv[0] = newHue;

		return Color.HSVToColor(hsv);
	}

	public void updatePaintColors() {
		titlePaint.setColor(charColor);
		dotPaint.setColor(charColor);

		// Pushes the current static colours into the paints already created.
		charPaint.setColor(charColor);
		charGlowPaint.setColor(glowColor);
		charBlurPaint.setColor(glowColor);
		charShadowPaint.setColor(backgroundColor);

		// setColor replaces the alpha, so the dot alpha is applied again.
		dotPaint.setAlpha(126);
	}

	/**
	 * Re-rolls each drop's colour around the current charColor, so it is needed after charColor
	 * changes.
	 */
	public void randomizeDropColors() {
		// Initialize all colors which could be random
		for(int i = 0; i < dropCount; i++) {
			RainDrop c = drops[i];
			c.color = randomColor();
		}
	}
}
