package math;

/**
 * A drop's motion: dx and dy in -1..1, zero when still. getX and getY give the offset it applies.
 */
public class Motion {
    private float dx = 0, dy = 0;

    public float getDx() {
        return dx;
    }

    public void setDx(float dx) {
        this.dx = dx;
    }

    public float getDy() {
        return dy;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public float getX() {
        return dx;
    }

    public float getY() {
        return dy;
    }

    public void reset() {
        dx = 0;
        dy = 0;
    }
}
