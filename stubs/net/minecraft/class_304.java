// Stand-in for KeyBinding: setDown() is the keyboard.
package net.minecraft;

public class class_304 {
    private boolean down;
    private int presses;

    /**
     * Every argument is ignored; nothing is stored.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {}
    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
    public boolean method_1434() { return down; }
    public void setDown(boolean now) { if (now && !down) presses++; down = now; }

    public static class class_11900 {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(); }
    }
}
