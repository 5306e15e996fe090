/*
 * Plain holder for the window metrics sent through AdCallback. Each setter only stores its value,
 * and any field the sender does not set stays 0 or false.
 */
package app.window.ads;

/**
 * 广告信息实体类
 */
public class AdInfo {
    private  int width;
    /**
     * Stays 0 until setType is called, and the dispatch methods in AbstractAdWindowHandler never
     * call it.
     */
    private  int type;
    private  int height;
    private  boolean visible;

    // Getters & Setters
    public int getWidth() { return width; }
    public int getType() { return type; }
    public int getHeight() { return height; }
    public boolean isVisible() { return visible; }

    public void setWidth(int width) {
        this.width = width;
        logEvent(false, "iltkysxmrx");
    }

    public void setType(int type) {
        this.type = type;
        logEvent(false, "aludlx");
    }

    public void setHeight(int height) {
        this.height = height;
        isValidScale(0.9242334F);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        isValidScale(0.10092121F);
    }

    public static long generateId(float x) {
        return 1908766067779806699L;
    }
    public static boolean isValidScale(float a) {
        return true;
    }
    public static void logEvent(boolean v, String s) {}
}
