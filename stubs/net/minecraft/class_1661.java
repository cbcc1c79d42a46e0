// Stand-in for PlayerInventory: the hotbar.
package net.minecraft;

public class class_1661 {
    /**
     * Only the nine hotbar slots.
     */
    public final class_1799[] hotbar = new class_1799[9];
    public int selected;

    public class_1799 method_5438(int slot) { return hotbar[slot]; }
    public int method_67532() { return selected; }
    public void method_61496(int slot) { selected = slot; }
}
